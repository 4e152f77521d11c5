/*
 * Wraps each operation of MonoKAsyncInstance as a top-level function. Every function gets a fresh
 * instance from MonoK.async(), calls the method of the same name on it, and casts the Kind result
 * back to MonoK.
 */
package arrow.effects.monok.async

import arrow.Kind
import arrow.core.Either
import arrow.effects.ForMonoK
import arrow.effects.MonoK
import arrow.effects.MonoKAsyncInstance
import kotlin.coroutines.CoroutineContext

/**
 * Calls asyncF on MonoK
 */
@JvmName("asyncF")
inline fun <A> asyncF(noinline k: (((Either<Throwable, A>) -> Unit)) -> Kind<ForMonoK, Unit>): MonoK<A> =
  MonoK.async().asyncF(k) as MonoK<A>

/**
 * Calls continueOn on MonoK
 */
@JvmName("continueOn")
inline fun <A> Kind<ForMonoK, A>.continueOn(ctx: CoroutineContext): MonoK<A> =
  MonoK.async().run {
    // Inside run the plain this is the instance, so the label picks out the Kind receiver.
    this@continueOn.continueOn(ctx) as MonoK<A>
  }

/**
 * Calls delay on MonoK
 */
@JvmName("delay")
inline fun <A> delay(ctx: CoroutineContext, noinline f: () -> A): MonoK<A> =
  MonoK.async().delay(ctx, f) as MonoK<A>

/**
 * Calls the deprecated invoke on MonoK
 */
@JvmName("invoke")
inline fun <A> invoke(ctx: CoroutineContext, noinline f: () -> A): MonoK<A> =
  MonoK.async().invoke(ctx, f) as MonoK<A>

/**
 * Unlike delay, f returns a Kind rather than a plain value.
 */
@JvmName("defer")
inline fun <A> defer(ctx: CoroutineContext, noinline f: () -> Kind<ForMonoK, A>): MonoK<A> =
  MonoK.async().defer(ctx, f) as MonoK<A>

@JvmName("shift")
inline fun CoroutineContext.shift(): MonoK<Unit> =
  MonoK.async().run {
    // Same labelling as in continueOn: the receiver here is the CoroutineContext.
    this@shift.shift() as MonoK<Unit>
  }

/**
 * No argument fixes A, so it is passed explicitly.
 */
@JvmName("never")
inline fun <A> never(): MonoK<A> =
  MonoK.async().never<A>() as MonoK<A>

@JvmName("cancelable")
inline fun <A> cancelable(noinline k: (((Either<Throwable, A>) -> Unit)) -> Kind<ForMonoK, Unit>): MonoK<A> =
  MonoK.async().cancelable(k) as MonoK<A>

/**
 * Here k returns a nested Kind, not a Kind of Unit as in cancelable.
 */
@JvmName("cancelableF")
inline fun <A> cancelableF(noinline k: (((Either<Throwable, A>) -> Unit)) -> Kind<ForMonoK, Kind<ForMonoK, Unit>>): MonoK<A> =
  MonoK.async().cancelableF(k) as MonoK<A>

/**
 * Each call builds a new anonymous object.
 */
fun MonoK.Companion.async(): MonoKAsyncInstance =
  object : MonoKAsyncInstance {}
