/*
 * Checks that runAsync hands a MonoK's value or error to a callback only when the resulting MonoK
 * is run. Also checks that toIO gives the value or rethrows the original error.
 */
package arrow.effects.monok.effect

import arrow.core.Either
import arrow.effects.MonoK
import reactor.core.publisher.Mono
import java.io.IOException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class MonoKEffectTest {
  private val outcomes = mutableListOf<Either<Throwable, Int>>()
  /**
   * The MonoK from record adds to outcomes only when subscribed, then completes empty. That is why
   * block() on run gives null.
   */
  private fun record(outcome: Either<Throwable, Int>) = MonoK(Mono.fromRunnable<Unit> { outcomes += outcome })

  @Test
  fun runsWithACallbackAndTurnsIntoIO() {
    val run = MonoK(Mono.just(7)).runAsync(::record)
    assertEquals(emptyList(), outcomes)
    assertNull(run.mono.block())
    assertEquals(listOf<Either<Throwable, Int>>(Either.Right(7)), outcomes)
    assertEquals(7, MonoK(Mono.just(7)).toIO().unsafeRunSync())
  }

  @Test
  fun aFailingMonoKGivesTheCallbackALeft() {
    val error = IllegalStateException("boom")
    MonoK(Mono.error<Int>(error)).runAsync(::record).mono.block()
    assertEquals(listOf<Either<Throwable, Int>>(Either.Left(error)), outcomes)
  }

  @Test
  fun toIOOfAFailingMonoKThrowsItsError() {
    val io = MonoK(Mono.error<Int>(IOException("boom"))).toIO()
    // IOException is a checked exception, so block() wraps it. The unwrap in toIO lets
    // assertFailsWith see the IOException itself.
    assertEquals("boom", assertFailsWith<IOException> { io.unsafeRunSync() }.message)
  }
}
