/*
 * Checks the applicative operations on FluxK, collecting each result into a list with values(). A
 * product pairs every left element with every right one, with the left side as the outer loop. The
 * tuple overloads of product, tupled and map grow Tuple3 up to Tuple10 one value at a time. The
 * second test shows that an empty side empties the product and that an error on either side fails
 * it.
 */
package arrow.effects.fluxk.applicative

import arrow.core.Eval
import arrow.core.Tuple10
import arrow.core.Tuple2
import arrow.effects.FluxK
import arrow.effects.fix
import reactor.core.publisher.Flux
import java.math.BigDecimal
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class FluxKApplicativeTest {
  /**
   * block() waits for the Flux to finish and rethrows its error, which the failure asserts rely
   * on.
   */
  private fun <A> FluxK<A>.values() = flux.collectList().block()

  @Test
  fun liftsAndCombines() {
    assertEquals(listOf(5), 5.just().values())
    assertEquals(listOf(Unit), unit().values())
    val xy = FluxK(Flux.just("x", "y"))
    // The functions built from 1 and 2 form the outer concatMap in ap, so both pairs for 1 come
    // before both pairs for 2.
    assertEquals(listOf(Tuple2(1, "x"), Tuple2(1, "y"), Tuple2(2, "x"), Tuple2(2, "y")), (FluxK(Flux.just(1, 2)) product xy).values())
    val grown = Tuple2(1, 2).just() product 3.just() product 4.just() product 5.just() product 6.just() product
      7.just() product 8.just() product 9.just() product 10.just()
    assertEquals(listOf(Tuple10(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)), grown.values())
    assertEquals(listOf(Tuple2(1, "x"), Tuple2(1, "y")), tupled(1.just(), xy).values())
    val ten = tupled(1.just(), 2.just(), 3.just(), 4.just(), 5.just(), 6.just(), 7.just(), 8.just(), 9.just(), 10.just())
    assertEquals(listOf(Tuple10(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)), ten.values())
    assertEquals(listOf(5), map(2.just(), 3.just()) { (a, b) -> a + b }.values())
    assertEquals(listOf(55), map(1.just(), 2.just(), 3.just(), 4.just(), 5.just(), 6.just(), 7.just(), 8.just(), 9.just(), 10.just()) {
      (a, b, c, d, e, f, g, h, i, j) -> a + b + c + d + e + f + g + h + i + j }.values())
    assertEquals(listOf("1x", "1y"), 1.just().map2(xy) { (a, b) -> "$a$b" }.values())
    // map2Eval is lazy. value() forces the Eval, and fix() turns the Kind back into a FluxK.
    assertEquals(listOf("1x", "1y"), 1.just().map2Eval(Eval { xy }) { (a, b) -> "$a$b" }.value().fix().values())
    assertEquals(listOf(2, 3), FluxK(Flux.just(1, 2)).ap(FluxK(Flux.just({ x: Int -> x + 1 }))).values())
    // 1.5 + 2.25 gives 3.75 at scale two, the larger of the two scales, and BigDecimal equality
    // compares scale.
    assertEquals(listOf(BigDecimal("3.75")), (BigDecimal("1.5").just() plus BigDecimal("2.25").just()).values())
  }

  @Test
  fun productWithEmptyIsEmptyAndWithAnErrorFails() {
    val ab = FluxK(Flux.just("a", "b"))
    assertEquals(emptyList(), (ab product FluxK(Flux.empty<Int>())).values())
    assertEquals(emptyList(), (FluxK(Flux.empty<Int>()) product ab).values())
    val boom = FluxK(Flux.error<Int>(IllegalStateException("boom")))
    // Here boom is subscribed once for each function mapped from ab, so its error ends the whole
    // Flux. In the reverse order, the Flux of functions itself fails.
    assertEquals("boom", assertFailsWith<IllegalStateException> { (ab product boom).values() }.message)
    assertEquals("boom", assertFailsWith<IllegalStateException> { (boom product ab).values() }.message)
  }
}
