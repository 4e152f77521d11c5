/*
 * Checks MonoK's async methods on a one-thread context named mono-worker, reading the current
 * thread's name inside each step. MonoKs built from a callback give the callback's value. delay,
 * invoke, defer and shift run their work on the worker, and only once something blocks on them.
 */
package arrow.effects.monok.async

import arrow.core.Either
import arrow.effects.MonoK
import arrow.effects.namedContext
import reactor.core.publisher.Mono
import java.time.Duration
import kotlin.test.Test
import kotlin.test.assertEquals

class MonoKAsyncTest {
  private val ctx = namedContext("mono-worker")
  private val done = MonoK(Mono.just(Unit))
  private fun <A> MonoK<A>.value() = mono.block()
  private fun thread() = Thread.currentThread().name

  @Test
  fun buildsFromCallbacksAndRunsOnTheContext() {
    assertEquals(1, asyncF<Int> { cb -> cb(Either.Right(1)); done }.value())
    assertEquals("mono-worker", MonoK(Mono.just(1)).continueOn(ctx).mono.map { thread() }.block())
    var calls = 0
    val delayed = delay(ctx) { calls++; thread() }
    // Building delayed did not call its block. The block waits for a subscription, which the next
    // block() supplies.
    assertEquals(0, calls)
    assertEquals("mono-worker", delayed.value())
    assertEquals("mono-worker", invoke(ctx) { thread() }.value())
    assertEquals("mono-worker", defer(ctx) { MonoK(Mono.just(thread())) }.value())
    assertEquals("mono-worker", ctx.shift().mono.map { thread() }.block())
    // never's callback is never called, so the fallback of -1 after the 100 ms timeout is the
    // result.
    assertEquals(-1, never<Int>().mono.timeout(Duration.ofMillis(100), Mono.just(-1)).block())
    assertEquals(2, cancelable<Int> { cb -> cb(Either.Right(2)); done }.value())
    assertEquals(3, cancelableF<Int> { cb -> cb(Either.Right(3)); MonoK(Mono.just(done)) }.value())
  }
}
