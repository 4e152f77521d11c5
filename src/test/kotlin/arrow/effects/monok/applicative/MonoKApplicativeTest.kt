/*
 * Checks the applicative operations on MonoK, where each value holds at most one element, read
 * with block(). product, tupled and the n-ary map grow Tuple2 up to Tuple10 by chaining flatMap
 * through ap, so the ten-way map sums 1 to 10 and gives 55.
 */
package arrow.effects.monok.applicative

import arrow.core.Eval
import arrow.core.Tuple10
import arrow.core.Tuple2
import arrow.effects.MonoK
import arrow.effects.fix
import reactor.core.publisher.Mono
import java.math.BigDecimal
import kotlin.test.Test
import kotlin.test.assertEquals

class MonoKApplicativeTest {
  private fun <A> MonoK<A>.value() = mono.block()

  @Test
  fun liftsAndCombines() {
    assertEquals(2, 2.just().value())
    assertEquals(Unit, unit().value())
    assertEquals(Tuple2(2, "b"), (MonoK(Mono.just(2)) product MonoK(Mono.just("b"))).value())
    val grown = Tuple2(1, 2).just() product 3.just() product 4.just() product 5.just() product 6.just() product
      7.just() product 8.just() product 9.just() product 10.just()
    assertEquals(Tuple10(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), grown.value())
    assertEquals(Tuple2(1, "b"), tupled(1.just(), "b".just()).value())
    val ten = tupled(1.just(), 2.just(), 3.just(), 4.just(), 5.just(), 6.just(), 7.just(), 8.just(), 9.just(), 10.just())
    assertEquals(Tuple10(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), ten.value())
    assertEquals(5, map(2.just(), 3.just()) { (a, b) -> a + b }.value())
    assertEquals(55, map(1.just(), 2.just(), 3.just(), 4.just(), 5.just(), 6.just(), 7.just(), 8.just(), 9.just(), 10.just()) {
      (a, b, c, d, e, f, g, h, i, j) -> a + b + c + d + e + f + g + h + i + j }.value())
    assertEquals("1b", 1.just().map2("b".just()) { (a, b) -> "$a$b" }.value())
    // map2Eval returns an Eval. value() forces it, and fix() recovers the MonoK before it is
    // blocked on.
    assertEquals("1b", 1.just().map2Eval(Eval { "b".just() }) { (a, b) -> "$a$b" }.value().fix().value())
    assertEquals(6, 2.just().ap(MonoK(Mono.just { x: Int -> x * 3 })).value())
    // 2.25 + 3.25 gives 5.50 at scale two, and BigDecimal equality checks scale, so the expected
    // value is written as 5.50.
    assertEquals(BigDecimal("5.50"), (BigDecimal("2.25").just() + BigDecimal("3.25").just()).value())
  }
}
