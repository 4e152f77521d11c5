// Stand-in for outside code: the effect typeclass over a kind tag F, an async whose values can be run.
package arrow.effects.typeclasses

import arrow.Kind
import arrow.core.Either
import arrow.effects.IO

interface Effect<F> : Async<F> {
  /** Once run, runs this, hands its outcome to cb and runs what cb gives. */
  fun <A> Kind<F, A>.runAsync(cb: (Either<Throwable, A>) -> Kind<F, Unit>): Kind<F, Unit>

  fun <A> Kind<F, A>.toIO(): IO<A>
}
