// Stand-in for outside code: the async typeclass over a kind tag F; an instance gives continueOn,
// defer and cancelableF, and the rest follows from those and the applicative.
package arrow.effects.typeclasses

import arrow.Kind
import arrow.core.Either
import arrow.typeclasses.Applicative
import kotlin.coroutines.CoroutineContext

interface Async<F> : Applicative<F> {
  /** What follows this runs on the context's dispatcher. */
  fun <A> Kind<F, A>.continueOn(ctx: CoroutineContext): Kind<F, A>

  /** Calls f on the context's dispatcher once run, and gives what its result gives. */
  fun <A> defer(ctx: CoroutineContext, f: () -> Kind<F, A>): Kind<F, A>

  /** Once run, k registers the callback; the cancel token it yields runs if the run is cancelled first. */
  fun <A> cancelableF(k: ((Either<Throwable, A>) -> Unit) -> Kind<F, Kind<F, Unit>>): Kind<F, A>

  fun <A> cancelable(k: ((Either<Throwable, A>) -> Unit) -> Kind<F, Unit>): Kind<F, A> = cancelableF { cb -> k(cb).just() }

  fun <A> asyncF(k: ((Either<Throwable, A>) -> Unit) -> Kind<F, Unit>): Kind<F, A> = cancelableF { cb -> k(cb).map { unit() } }

  fun <A> delay(ctx: CoroutineContext, f: () -> A): Kind<F, A> = defer(ctx) { f().just() }

  fun <A> invoke(ctx: CoroutineContext, f: () -> A): Kind<F, A> = delay(ctx, f)

  fun CoroutineContext.shift(): Kind<F, Unit> = delay(this) { }

  fun <A> never(): Kind<F, A> = asyncF { unit() }
}
