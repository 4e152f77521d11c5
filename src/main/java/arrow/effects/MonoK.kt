/*
 * Wraps a Reactor Mono as a Kind tagged ForMonoK and gives it applicative, async and effect
 * instances, with fix casting back to reach the Mono. ap and runAsync chain through flatMap. The
 * async methods move work to a context through scheduler(). toIO blocks on the Mono inside an IO,
 * so nothing runs until the IO is run.
 */
package arrow.effects

import arrow.Kind
import arrow.core.Either
import arrow.effects.typeclasses.Async
import arrow.effects.typeclasses.Effect
import arrow.typeclasses.Applicative
import reactor.core.Exceptions
import reactor.core.publisher.Mono
import kotlin.coroutines.CoroutineContext

class ForMonoK private constructor()

class MonoK<A>(val mono: Mono<A>) : Kind<ForMonoK, A> {
  companion object
}

@Suppress("UNCHECKED_CAST")
fun <A> Kind<ForMonoK, A>.fix(): MonoK<A> = this as MonoK<A>

interface MonoKApplicativeInstance : Applicative<ForMonoK> {
  override fun <A> A.just(): MonoK<A> = MonoK(Mono.just(this))

  // flatMap subscribes to this only after ff has given its function. An empty ff or an empty this
  // gives an empty MonoK.
  override fun <A, B> Kind<ForMonoK, A>.ap(ff: Kind<ForMonoK, (A) -> B>): MonoK<B> =
    MonoK(ff.fix().mono.flatMap { f -> fix().mono.map(f) })
}

interface MonoKAsyncInstance : Async<ForMonoK>, MonoKApplicativeInstance {
  override fun <A> Kind<ForMonoK, A>.continueOn(ctx: CoroutineContext): MonoK<A> =
    MonoK(fix().mono.publishOn(ctx.scheduler()))

  override fun <A> defer(ctx: CoroutineContext, f: () -> Kind<ForMonoK, A>): MonoK<A> =
    MonoK(Mono.defer { f().fix().mono }.subscribeOn(ctx.scheduler()))

  override fun <A> cancelableF(k: ((Either<Throwable, A>) -> Unit) -> Kind<ForMonoK, Kind<ForMonoK, Unit>>): MonoK<A> =
    MonoK(Mono.create { sink ->
      val callback = { result: Either<Throwable, A> ->
        when (result) {
          is Either.Left -> sink.error(result.a)
          is Either.Right -> sink.success(result.b)
        }
      }
      // As in FluxK, the token that k yields is subscribed when the MonoK is cancelled, and an
      // error from k's Mono fails the sink. A Right ends the Mono with that one value through
      // success.
      k(callback).fix().mono.subscribe({ token -> sink.onCancel { token.fix().mono.subscribe() } }, sink::error)
    })
}

interface MonoKEffectInstance : Effect<ForMonoK>, MonoKAsyncInstance {
  /**
   * A value reaches cb as a Right and an error as a Left, through onErrorResume. An empty Mono
   * never calls cb and gives an empty MonoK<Unit>. onErrorResume comes before flatMap, so an error
   * from cb's own MonoK is not turned into a Left.
   */
  override fun <A> Kind<ForMonoK, A>.runAsync(cb: (Either<Throwable, A>) -> Kind<ForMonoK, Unit>): MonoK<Unit> =
    MonoK(fix().mono.map<Either<Throwable, A>> { Either.Right(it) }
      .onErrorResume { Mono.just(Either.Left(it)) }
      .flatMap { cb(it).fix().mono })

  /** block() wraps a checked error; unwrap gives the MonoK's own error back. */
  override fun <A> Kind<ForMonoK, A>.toIO(): IO<A> = IO {
    try {
      // block() gives null for an empty Mono, and the cast to A passes that null on.
      fix().mono.block() as A
    } catch (e: Throwable) {
      throw Exceptions.unwrap(e)
    }
  }
}
