/*
 * Checks each derived Functor method on a FluxK of 1 and 2. Every method except widen goes through
 * map, so each result keeps two elements in the same order.
 */
package arrow.effects.fluxk.functor

import arrow.core.Tuple2
import arrow.effects.FluxK
import reactor.core.publisher.Flux
import kotlin.test.Test
import kotlin.test.assertEquals

class FluxKFunctorTest {
  private fun <A> FluxK<A>.values() = flux.collectList().block()

  @Test
  fun transformsEveryElement() {
    val fa = FluxK(Flux.just(1, 2))
    assertEquals(listOf(10, 20), fa.map { it * 10 }.values())
    assertEquals(listOf(10, 20), fa.imap({ it * 10 }, { it / 10 }).values())
    // lift returns a Kind, so the result must be cast back to FluxK before values() can be called.
    assertEquals(listOf(2, 3), (lift { x: Int -> x + 1 }(fa) as FluxK).values())
    assertEquals(listOf(Unit, Unit), fa.unit().values())
    assertEquals(listOf(Tuple2(1, 2), Tuple2(2, 4)), fa.fproduct { it * 2 }.values())
    assertEquals(listOf("x", "x"), fa.`as`("x").values())
    assertEquals(listOf(Tuple2("k", 1), Tuple2("k", 2)), fa.tupleLeft("k").values())
    assertEquals(listOf(Tuple2(1, "k"), Tuple2(2, "k")), fa.tupleRight("k").values())
    assertEquals(listOf<Number>(1, 2), fa.widen<Number, Int>().values())
  }
}
