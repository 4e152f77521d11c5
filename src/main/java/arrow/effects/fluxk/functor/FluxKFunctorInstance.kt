/*
 * Extension functions that let any Kind<ForFluxK, A> call functor operations directly. Each one
 * gets a new instance from FluxK.functor(), delegates to that instance's member of the same name,
 * and casts the Kind result back to FluxK. The instance is an empty object, so every operation
 * relies on FluxKFunctorInstance's default implementations.
 */
package arrow.effects.fluxk.functor

import arrow.Kind
import arrow.core.Tuple2
import arrow.effects.FluxK
import arrow.effects.FluxKFunctorInstance
import arrow.effects.ForFluxK

@JvmName("map")
inline fun <A, B> Kind<ForFluxK, A>.map(noinline arg1: (A) -> B): FluxK<B> =
        FluxK.functor().run { this@map.map<A, B>(arg1) as FluxK<B> }
@JvmName("imap")
inline fun <A, B> Kind<ForFluxK, A>.imap(noinline arg1: (A) -> B, noinline arg2: (B) -> A): FluxK<B> =
        FluxK.functor().run { this@imap.imap<A, B>(arg1, arg2) as FluxK<B> }
/**
 * lift has no receiver, so it calls the instance directly and casts the returned function type.
 */
@JvmName("lift")
inline fun <A, B> lift(noinline arg0: (A) -> B): (Kind<ForFluxK, A>) -> Kind<ForFluxK, B> =
        FluxK.functor().lift<A, B>(arg0) as (Kind<ForFluxK, A>) -> Kind<ForFluxK, B>

@JvmName("unit")
inline fun <A> Kind<ForFluxK, A>.unit(): FluxK<Unit> =
        FluxK.functor().run { this@unit.unit<A>() as FluxK<Unit> }

@JvmName("fproduct")
inline fun <A, B> Kind<ForFluxK, A>.fproduct(noinline arg1: (A) -> B): FluxK<Tuple2<A, B>> =
        FluxK.functor().run { this@fproduct.fproduct<A, B>(arg1) as FluxK<Tuple2<A, B>> }

/**
 * Backticks are needed because as is a Kotlin keyword.
 */
@JvmName("as")
inline fun <A, B> Kind<ForFluxK, A>.`as`(arg1: B): FluxK<B> =
        FluxK.functor().run { this@`as`.`as`<A, B>(arg1) as FluxK<B> }

/**
 * The Tuple2<B, A> type puts arg1 first in each pair.
 */
@JvmName("tupleLeft")
inline fun <A, B> Kind<ForFluxK, A>.tupleLeft(arg1: B): FluxK<Tuple2<B, A>> =
        FluxK.functor().run { this@tupleLeft.tupleLeft<A, B>(arg1) as FluxK<Tuple2<B, A>> }

/**
 * The Tuple2<A, B> type puts arg1 second in each pair.
 */
@JvmName("tupleRight")
inline fun <A, B> Kind<ForFluxK, A>.tupleRight(arg1: B): FluxK<Tuple2<A, B>> =
        FluxK.functor().run { this@tupleRight.tupleRight<A, B>(arg1) as FluxK<Tuple2<A, B>> }

/**
 * The bound A : B lets a FluxK of a subtype be treated as a FluxK of its supertype.
 */
@JvmName("widen")
inline fun <B, A : B> Kind<ForFluxK, A>.widen(): FluxK<B> =
        FluxK.functor().run { this@widen.widen<B, A>() as FluxK<B> }

// Instance relying entirely on the interface's default implementations.
fun FluxK.Companion.functor(): FluxKFunctorInstance =
  object : FluxKFunctorInstance {}
