package arrow.effects.fluxk.async

import arrow.Kind
import arrow.core.Either
import arrow.effects.FluxK
import arrow.effects.FluxKAsyncInstance
import arrow.effects.ForFluxK
import kotlin.coroutines.CoroutineContext

/**
 * Creates a new instance of [FluxKAsyncInstance] on every call.
 */
fun FluxK.Companion.async(): FluxKAsyncInstance = object : FluxKAsyncInstance {}

/**
 * Delegates to the [FluxKAsyncInstance] returned by [async].
 */
@JvmName("asyncF")
fun <A> asyncF(arg0: ((Either<Throwable, A>) -> Unit) -> Kind<ForFluxK, Unit>): FluxK<A> =
  FluxK.async().asyncF<A>(arg0) as FluxK<A>

/**
 * Allows to change the context where this FluxK runs
 *
 * @receiver [Kind] of [FluxK]<[A]>
 * @param arg1: [CoroutineContext] that is responsible of the execution.
 */
@JvmName("continueOn")
fun <A> Kind<ForFluxK, A>.continueOn(arg1: CoroutineContext):
  FluxK<A> = FluxK.async().run {
  // Inside run, this call resolves to the instance's own continueOn rather than this top-level
  // function, so it does not recurse. The cast assumes the instance returns a FluxK.
  this@continueOn.continueOn<A>(arg1) as FluxK<A>
}

/**
 * Every wrapper here builds a fresh instance through async().
 */
@JvmName("delay")
fun <A> delay(arg0: CoroutineContext, arg1: () -> A): FluxK<A> =
  FluxK.async().delay<A>(arg0, arg1) as FluxK<A>

@JvmName("invoke")
fun <A> invoke(arg0: CoroutineContext, arg1: () -> A): FluxK<A> =
  FluxK.async().invoke<A>(arg0, arg1) as FluxK<A>

@JvmName("defer")
fun <A> defer(arg0: CoroutineContext, arg1: () -> Kind<ForFluxK, A>): FluxK<A> =
  FluxK.async().defer<A>(arg0, arg1) as FluxK<A>

/**
 * Shifts the execution to this [CoroutineContext].
 */
@JvmName("shift")
fun CoroutineContext.shift(): FluxK<Unit> =
  FluxK.async().run {
    // As in continueOn, this call resolves to the instance's shift, not to this function.
    this@shift.shift() as FluxK<Unit>
  }

@JvmName("never")
fun <A> never(): FluxK<A> =
  FluxK.async().never<A>() as FluxK<A>

@JvmName("cancelable")
fun <A> cancelable(arg0: ((Either<Throwable, A>) -> Unit) -> Kind<ForFluxK, Unit>): FluxK<A> =
  FluxK.async().cancelable<A>(arg0) as FluxK<A>

/**
 * The registration effect yields the cancellation effect.
 */
@JvmName("cancelableF")
fun <A> cancelableF(arg0: ((Either<Throwable, A>) -> Unit) -> Kind<ForFluxK, Kind<ForFluxK, Unit>>): FluxK<A> =
  FluxK.async().cancelableF<A>(arg0) as FluxK<A>
