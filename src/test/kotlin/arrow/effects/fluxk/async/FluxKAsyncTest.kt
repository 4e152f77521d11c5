/*
 * Checks FluxK's async methods on a one-thread context named flux-worker, reading the current
 * thread's name inside each step to show where that step ran. Values built from a callback emit
 * what the callback was given. delay runs nothing until the Flux is collected. Cancelling before
 * any callback runs the cancel token.
 */
package arrow.effects.fluxk.async

import arrow.core.Either
import arrow.effects.FluxK
import arrow.effects.namedContext
import reactor.core.publisher.Flux
import reactor.core.publisher.Mono
import java.time.Duration
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class FluxKAsyncTest {
  private val ctx = namedContext("flux-worker")
  private val done = FluxK(Flux.just(Unit))
  private fun <A> FluxK<A>.values() = flux.collectList().block()
  private fun thread() = Thread.currentThread().name

  @Test
  fun buildsFromCallbacksAndRunsOnTheContext() {
    assertEquals(listOf(1), asyncF<Int> { cb -> cb(Either.Right(1)); done }.values())
    // publishOn moves the map after continueOn onto the worker, even though Flux.just was built on
    // the test thread.
    assertEquals(listOf("flux-worker"), FluxK(Flux.just(1)).continueOn(ctx).flux.map { thread() }.collectList().block())
    var calls = 0
    val delayed = delay(ctx) { calls++; thread() }
    // delay only builds the Flux. Its block runs at subscription, inside Flux.defer.
    assertEquals(0, calls)
    assertEquals(listOf("flux-worker"), delayed.values())
    assertEquals(listOf("flux-worker"), invoke(ctx) { thread() }.values())
    // Only the first element comes from thread(). The "b" shows that defer passes on every element
    // of f's Flux.
    assertEquals(listOf("flux-worker", "b"), defer(ctx) { FluxK(Flux.just(thread(), "b")) }.values())
    assertEquals(listOf("flux-worker"), ctx.shift().flux.map { thread() }.collectList().block())
    // never's callback is never called, so only the timeout's fallback of -1 is emitted.
    assertEquals(listOf(-1), never<Int>().flux.timeout(Duration.ofMillis(100), Flux.just(-1)).collectList().block())
    assertEquals(listOf(2), cancelable<Int> { cb -> cb(Either.Right(2)); done }.values())
    assertEquals(listOf(3), cancelableF<Int> { cb -> cb(Either.Right(3)); FluxK(Flux.just(done)) }.values())
  }

  @Test
  fun asyncFGivenALeftFails() {
    val failed = asyncF<Int> { cb -> cb(Either.Left(IllegalStateException("boom"))); done }
    assertEquals("boom", assertFailsWith<IllegalStateException> { failed.values() }.message)
  }

  @Test
  fun cancellingBeforeTheCallbackRunsTheToken() {
    var cancelled = false
    val token = FluxK(Mono.fromRunnable<Unit> { cancelled = true }.flux())
    // The callback is never called. dispose cancels the sink, whose onCancel subscribes to the
    // token and sets cancelled before the assert.
    cancelable<Int> { token }.flux.subscribe().dispose()
    assertTrue(cancelled)
  }
}
