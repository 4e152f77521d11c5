/*
 * Runs three demos and prints each result. tupled pairs every number with every letter in the
 * order (1, a), (1, b), (2, a) and so on, giving six pairs. delay builds its string on a
 * one-thread worker. map adds 20 and 22, and toIO runs the sum on the calling thread, printing 42.
 */
package arrow.effects.example

import arrow.effects.FluxK
import arrow.effects.MonoK
import arrow.effects.fluxk.applicative.tupled
import arrow.effects.fluxk.async.delay
import arrow.effects.monok.applicative.map
import arrow.effects.monok.effect.toIO
import kotlinx.coroutines.asCoroutineDispatcher
import reactor.core.publisher.Flux
import reactor.core.publisher.Mono
import java.util.concurrent.Executors

fun main() {
  val numbers = FluxK(Flux.just(1, 2, 3))
  val letters = FluxK(Flux.just("a", "b"))
  println("tupled of 1, 2, 3 and a, b: " + tupled(numbers, letters).flux.collectList().block())

  // use closes the dispatcher, which shuts its executor down, once blockFirst has waited for the
  // value.
  Executors.newSingleThreadExecutor { Thread(it, "example-worker") }.asCoroutineDispatcher().use { ctx ->
    val squares = delay(ctx) { "squares of 1..4 on ${Thread.currentThread().name}: ${(1..4).map { it * it }}" }
    println("delay: " + squares.flux.blockFirst())
  }

  val total = map(MonoK(Mono.just(20)), MonoK(Mono.just(22))) { (a, b) -> a + b }
  println("toIO of 20 + 22: " + total.toIO().unsafeRunSync())
}
