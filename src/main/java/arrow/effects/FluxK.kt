/*
 * Wraps a Reactor Flux as a Kind tagged ForFluxK so that the typeclass interfaces can work on it,
 * and fix casts it back to reach the Flux. The functor maps each element. The applicative combines
 * through concatMap. The async instance runs work on a context through scheduler() and turns a
 * callback into a Flux.
 */
package arrow.effects

import arrow.Kind
import arrow.core.Either
import arrow.effects.typeclasses.Async
import arrow.typeclasses.Applicative
import arrow.typeclasses.Functor
import reactor.core.publisher.Flux
import kotlin.coroutines.CoroutineContext

class ForFluxK private constructor()

class FluxK<A>(val flux: Flux<A>) : Kind<ForFluxK, A> {
  companion object
}

/**
 * Any Kind<ForFluxK, A> that is not a FluxK fails here with a ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
fun <A> Kind<ForFluxK, A>.fix(): FluxK<A> = this as FluxK<A>

interface FluxKFunctorInstance : Functor<ForFluxK> {
  override fun <A, B> Kind<ForFluxK, A>.map(f: (A) -> B): FluxK<B> = FluxK(fix().flux.map(f))
}

interface FluxKApplicativeInstance : Applicative<ForFluxK> {
  override fun <A> A.just(): FluxK<A> = FluxK(Flux.just(this))

  /** Every function, in turn, is applied to every element. */
  override fun <A, B> Kind<ForFluxK, A>.ap(ff: Kind<ForFluxK, (A) -> B>): FluxK<B> =
    FluxK(ff.fix().flux.concatMap { f -> fix().flux.map(f) })
}

/**
 * continueOn uses publishOn to move the signals that follow onto the context. defer uses
 * subscribeOn to move the subscription there, and so the call of f as well. Flux.defer keeps f
 * from running before anything subscribes.
 */
interface FluxKAsyncInstance : Async<ForFluxK>, FluxKApplicativeInstance {
  override fun <A> Kind<ForFluxK, A>.continueOn(ctx: CoroutineContext): FluxK<A> =
    FluxK(fix().flux.publishOn(ctx.scheduler()))

  override fun <A> defer(ctx: CoroutineContext, f: () -> Kind<ForFluxK, A>): FluxK<A> =
    FluxK(Flux.defer { f().fix().flux }.subscribeOn(ctx.scheduler()))

  override fun <A> cancelableF(k: ((Either<Throwable, A>) -> Unit) -> Kind<ForFluxK, Kind<ForFluxK, Unit>>): FluxK<A> =
    FluxK(Flux.create { sink ->
      val callback = { result: Either<Throwable, A> ->
        when (result) {
          is Either.Left -> sink.error(result.a)
          is Either.Right -> sink.next(result.b).complete()
        }
      }
      // Subscribing to the Flux that k returns runs k's own effects. Each token it emits registers
      // an onCancel that subscribes to that token, so disposing the result runs it. An error from
      // k's Flux fails the sink. A Right emits one value and completes.
      k(callback).fix().flux.subscribe({ token -> sink.onCancel { token.fix().flux.subscribe() } }, sink::error)
    })
}
