/*
 * Exposes the FluxK applicative operations as top-level and extension functions, so callers need
 * not obtain an instance themselves. Every function follows the same path: it calls
 * FluxK.applicative() to get an instance, invokes the matching member through that instance (using
 * `run` when the operation is an extension member), and casts the Kind-typed result back to FluxK,
 * or to Eval for map2Eval. No state is shared between calls, and no call order is required. Each
 * cast is unchecked, so a result that is not a FluxK would raise ClassCastException at the call
 * site.
 */
package arrow.effects.fluxk.applicative

import arrow.Kind
import arrow.core.Eval
import arrow.core.Tuple10
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.core.Tuple4
import arrow.core.Tuple5
import arrow.core.Tuple6
import arrow.core.Tuple7
import arrow.core.Tuple8
import arrow.core.Tuple9
import arrow.effects.FluxK
import arrow.effects.FluxKApplicativeInstance
import arrow.effects.ForFluxK
import java.math.BigDecimal

/**
 * Inside `run` the instance is the implicit receiver, so `this@just` is needed to lift the
 * caller's value rather than the instance itself. For example, `5.just()` yields a FluxK<Int>
 * carrying 5.
 */
@JvmName("just1")
fun <A> A.just(): FluxK<A> =
  FluxK.applicative().run { this@just.just<A>() } as FluxK<A>
/**
 * Returns the instance's unit value cast to FluxK<Unit>. Because each call gets a fresh instance,
 * repeated calls do not share an object through this wrapper.
 */
@JvmName("unit")
fun unit(): FluxK<Unit> =
  FluxK.applicative().unit() as FluxK<Unit>
/**
 * The argument holds the functions and the receiver holds the values; both stay Kind-typed, so
 * either may be a FluxK or any other Kind<ForFluxK, *> value.
 */
@JvmName("ap")
infix fun <A, B> Kind<ForFluxK, A>.ap(arg1: Kind<ForFluxK, (A) -> B>): FluxK<B> =
  FluxK.applicative().run { this@ap.ap<A, B>(arg1) } as FluxK<B>
/**
 * The pairing of elements from the two streams is decided entirely by the instance's product; this
 * wrapper only fixes the result type to FluxK<Tuple2<A, B>>.
 */
@JvmName("product")
infix fun <A, B> Kind<ForFluxK, A>.product(arg1: Kind<ForFluxK, B>): FluxK<Tuple2<A, B>> =
  FluxK.applicative().run { this@product.product<A, B>(arg1) } as FluxK<Tuple2<A, B>>
/**
 * Declared infix so it can be written as `fa map { it + 1 }`, mapping each element through the
 * instance's map.
 */
@JvmName("map")
infix fun <A, B> Kind<ForFluxK, A>.map(arg1: (A) -> B): FluxK<B> =
  FluxK.applicative().run { this@map.map<A, B>(arg1) } as FluxK<B>
/**
 * The combining function receives both values packed in one Tuple2, not as two parameters. For
 * example, `fa.map2(fb) { (a, b) -> a + b }` destructures the pair.
 */
@JvmName("map2")
fun <A, B, Z> Kind<ForFluxK, A>.map2(arg1: Kind<ForFluxK, B>, arg2: (Tuple2<A, B>) -> Z): FluxK<Z> =
  FluxK.applicative().run { this@map2.map2<A, B, Z>(arg1, arg2) } as FluxK<Z>
/**
 * Unlike the other wrappers, the result is left as an Eval of a Kind and is not converted to
 * FluxK, so callers must take the Eval's value before using it as a stream. The second source is
 * also supplied inside an Eval.
 */
@JvmName("map2Eval")
fun <A, B, Z> Kind<ForFluxK, A>.map2Eval(
  arg1: Eval<Kind<ForFluxK, B>>,
  arg2: (Tuple2<A, B>) -> Z
): Eval<Kind<ForFluxK, Z>> =
  FluxK.applicative().run { this@map2Eval.map2Eval<A, B, Z>(arg1, arg2) } as Eval<Kind<ForFluxK, Z>>
/**
 * The product1 to product8 overloads all erase to the same JVM signature (Kind, Kind), so the
 * distinct JvmName values are required for them to compile side by side. Each adds one element to
 * an existing tuple: Tuple2<Int, String> product Boolean gives Tuple3<Int, String, Boolean>.
 */
@JvmName("product1")
infix fun <A, B, Z> Kind<ForFluxK, Tuple2<A, B>>.product(arg1: Kind<ForFluxK, Z>): FluxK<Tuple3<A, B, Z>> =
  FluxK.applicative().run { this@product.product<A, B, Z>(arg1) } as FluxK<Tuple3<A, B, Z>>
@JvmName("product2")
infix fun <A, B, C, Z> Kind<ForFluxK, Tuple3<A, B, C>>.product(arg1: Kind<ForFluxK, Z>): FluxK<Tuple4<A, B, C, Z>> =
  FluxK.applicative().run { this@product.product<A, B, C, Z>(arg1) } as FluxK<Tuple4<A, B, C, Z>>
@JvmName("product3")
infix fun <A, B, C, D, Z> Kind<ForFluxK, Tuple4<A, B, C, D>>.product(arg1: Kind<ForFluxK, Z>): FluxK<Tuple5<A, B, C, D, Z>> =
  FluxK.applicative().run { this@product.product<A, B, C, D, Z>(arg1) } as FluxK<Tuple5<A, B, C, D, Z>>
@JvmName("product4")
infix fun <A, B, C, D, E, Z> Kind<ForFluxK, Tuple5<A, B, C, D, E>>.product(arg1: Kind<ForFluxK, Z>): FluxK<Tuple6<A, B, C, D, E, Z>> =
  FluxK.applicative().run { this@product.product<A, B, C, D, E, Z>(arg1) } as FluxK<Tuple6<A, B, C, D, E, Z>>
@JvmName("product5")
infix fun <A, B, C, D, E, FF, Z> Kind<ForFluxK, Tuple6<A, B, C, D, E, FF>>.product(arg1: Kind<ForFluxK, Z>): FluxK<Tuple7<A, B, C, D, E, FF, Z>> =
  FluxK.applicative().run { this@product.product<A, B, C, D, E, FF, Z>(arg1) } as FluxK<Tuple7<A, B, C, D, E, FF, Z>>
@JvmName("product6")
infix fun <A, B, C, D, E, FF, G, Z> Kind<ForFluxK, Tuple7<A, B, C, D, E, FF, G>>.product(arg1: Kind<ForFluxK, Z>): FluxK<Tuple8<A, B, C, D, E, FF, G, Z>> =
  FluxK.applicative().run { this@product.product<A, B, C, D, E, FF, G, Z>(arg1) } as FluxK<Tuple8<A, B, C, D, E, FF, G, Z>>
@JvmName("product7")
infix fun <A, B, C, D, E, FF, G, H, Z> Kind<ForFluxK, Tuple8<A, B, C, D, E, FF, G, H>>.product(arg1: Kind<ForFluxK, Z>): FluxK<Tuple9<A, B, C, D, E, FF, G, H, Z>> =
  FluxK.applicative().run { this@product.product<A, B, C, D, E, FF, G, H, Z>(arg1) } as FluxK<Tuple9<A, B, C, D, E, FF, G, H, Z>>
/**
 * This is the last step of the chain, growing a Tuple9 to a Tuple10; no wrapper here goes past
 * Tuple10.
 */
@JvmName("product8")
infix fun <A, B, C, D, E, FF, G, H, I, Z> Kind<ForFluxK, Tuple9<A, B, C, D, E, FF, G, H, I>>.product(arg1: Kind<ForFluxK, Z>): FluxK<Tuple10<A, B, C, D, E, FF, G, H, I, Z>> =
  FluxK.applicative().run { this@product.product<A, B, C, D, E, FF, G, H, I, Z>(arg1) } as FluxK<Tuple10<A, B, C, D, E, FF, G, H, I, Z>>
/**
 * The tupled overloads differ in parameter count, so they can share one JvmName without a JVM
 * signature clash. Arguments are forwarded in order, and arg0 always becomes the first tuple slot.
 */
@JvmName("tupled")
fun <A, B> tupled(arg0: Kind<ForFluxK, A>, arg1: Kind<ForFluxK, B>): FluxK<Tuple2<A, B>> =
  FluxK.applicative().tupled(arg0, arg1) as FluxK<Tuple2<A, B>>
@JvmName("tupled")
fun <A, B, C> tupled(arg0: Kind<ForFluxK, A>, arg1: Kind<ForFluxK, B>, arg2: Kind<ForFluxK, C>): FluxK<Tuple3<A, B, C>> =
  FluxK.applicative().tupled(arg0, arg1, arg2) as FluxK<Tuple3<A, B, C>>
@JvmName("tupled")
fun <A, B, C, D> tupled(
  arg0: Kind<ForFluxK, A>,
  arg1: Kind<ForFluxK, B>,
  arg2: Kind<ForFluxK, C>,
  arg3: Kind<ForFluxK, D>
): FluxK<Tuple4<A, B, C, D>> =
  FluxK.applicative().tupled(arg0, arg1, arg2, arg3) as FluxK<Tuple4<A, B, C, D>>
@JvmName("tupled")
fun <A, B, C, D, E> tupled(
  arg0: Kind<ForFluxK, A>,
  arg1: Kind<ForFluxK, B>,
  arg2: Kind<ForFluxK, C>,
  arg3: Kind<ForFluxK, D>,
  arg4: Kind<ForFluxK, E>
): FluxK<Tuple5<A, B, C, D, E>> =
  FluxK.applicative().tupled(arg0, arg1, arg2, arg3, arg4) as FluxK<Tuple5<A, B, C, D, E>>
@JvmName("tupled")
fun <A, B, C, D, E, FF> tupled(
  arg0: Kind<ForFluxK, A>,
  arg1: Kind<ForFluxK, B>,
  arg2: Kind<ForFluxK, C>,
  arg3: Kind<ForFluxK, D>,
  arg4: Kind<ForFluxK, E>,
  arg5: Kind<ForFluxK, FF>
): FluxK<Tuple6<A, B, C, D, E, FF>> =
  FluxK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5) as FluxK<Tuple6<A, B, C, D, E, FF>>
@JvmName("tupled")
fun <A, B, C, D, E, FF, G> tupled(
  arg0: Kind<ForFluxK, A>,
  arg1: Kind<ForFluxK, B>,
  arg2: Kind<ForFluxK, C>,
  arg3: Kind<ForFluxK, D>,
  arg4: Kind<ForFluxK, E>,
  arg5: Kind<ForFluxK, FF>,
  arg6: Kind<ForFluxK, G>
): FluxK<Tuple7<A, B, C, D, E, FF, G>> =
  FluxK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6) as FluxK<Tuple7<A, B, C, D, E, FF, G>>
@JvmName("tupled")
fun <A, B, C, D, E, FF, G, H> tupled(
  arg0: Kind<ForFluxK, A>,
  arg1: Kind<ForFluxK, B>,
  arg2: Kind<ForFluxK, C>,
  arg3: Kind<ForFluxK, D>,
  arg4: Kind<ForFluxK, E>,
  arg5: Kind<ForFluxK, FF>,
  arg6: Kind<ForFluxK, G>,
  arg7: Kind<ForFluxK, H>
): FluxK<Tuple8<A, B, C, D, E, FF, G, H>> =
  FluxK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7) as FluxK<Tuple8<A, B, C, D, E, FF, G, H>>
@JvmName("tupled")
fun <A, B, C, D, E, FF, G, H, I> tupled(
  arg0: Kind<ForFluxK, A>,
  arg1: Kind<ForFluxK, B>,
  arg2: Kind<ForFluxK, C>,
  arg3: Kind<ForFluxK, D>,
  arg4: Kind<ForFluxK, E>,
  arg5: Kind<ForFluxK, FF>,
  arg6: Kind<ForFluxK, G>,
  arg7: Kind<ForFluxK, H>,
  arg8: Kind<ForFluxK, I>
): FluxK<Tuple9<A, B, C, D, E, FF, G, H, I>> =
  FluxK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8) as FluxK<Tuple9<A, B, C, D, E, FF, G, H, I>>
/**
 * This is the widest tupled overload, with ten sources; combining more needs nested tuples or the
 * product chain.
 */
@JvmName("tupled")
fun <A, B, C, D, E, FF, G, H, I, J> tupled(
  arg0: Kind<ForFluxK, A>,
  arg1: Kind<ForFluxK, B>,
  arg2: Kind<ForFluxK, C>,
  arg3: Kind<ForFluxK, D>,
  arg4: Kind<ForFluxK, E>,
  arg5: Kind<ForFluxK, FF>,
  arg6: Kind<ForFluxK, G>,
  arg7: Kind<ForFluxK, H>,
  arg8: Kind<ForFluxK, I>,
  arg9: Kind<ForFluxK, J>
): FluxK<Tuple10<A, B, C, D, E, FF, G, H, I, J>> =
  FluxK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9) as FluxK<Tuple10<A, B, C, D, E, FF, G, H, I, J>>
/**
 * Unlike the infix map above, these overloads take every source as a plain argument, and the last
 * parameter is the function over the tuple of their values, e.g. map(fa, fb) { (a, b) -> a to b }.
 */
@JvmName("map")
fun <A, B, Z> map(arg0: Kind<ForFluxK, A>, arg1: Kind<ForFluxK, B>, arg2: (Tuple2<A, B>) -> Z): FluxK<Z> =
  FluxK.applicative().map(arg0, arg1, arg2) as FluxK<Z>
@JvmName("map")
fun <A, B, C, Z> map(
  arg0: Kind<ForFluxK, A>,
  arg1: Kind<ForFluxK, B>,
  arg2: Kind<ForFluxK, C>,
  arg3: (Tuple3<A, B, C>) -> Z
): FluxK<Z> =
  FluxK.applicative().map(arg0, arg1, arg2, arg3) as FluxK<Z>
@JvmName("map")
fun <A, B, C, D, Z> map(
  arg0: Kind<ForFluxK, A>,
  arg1: Kind<ForFluxK, B>,
  arg2: Kind<ForFluxK, C>,
  arg3: Kind<ForFluxK, D>,
  arg4: (Tuple4<A, B, C, D>) -> Z
): FluxK<Z> =
  FluxK.applicative().map(arg0, arg1, arg2, arg3, arg4) as FluxK<Z>
@JvmName("map")
fun <A, B, C, D, E, Z> map(
  arg0: Kind<ForFluxK, A>,
  arg1: Kind<ForFluxK, B>,
  arg2: Kind<ForFluxK, C>,
  arg3: Kind<ForFluxK, D>,
  arg4: Kind<ForFluxK, E>,
  arg5: (Tuple5<A, B, C, D, E>) -> Z
): FluxK<Z> =
  FluxK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5) as FluxK<Z>
@JvmName("map")
fun <A, B, C, D, E, FF, Z> map(
  arg0: Kind<ForFluxK, A>,
  arg1: Kind<ForFluxK, B>,
  arg2: Kind<ForFluxK, C>,
  arg3: Kind<ForFluxK, D>,
  arg4: Kind<ForFluxK, E>,
  arg5: Kind<ForFluxK, FF>,
  arg6: (Tuple6<A, B, C, D, E, FF>) -> Z
): FluxK<Z> =
  FluxK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6) as FluxK<Z>
@JvmName("map")
fun <A, B, C, D, E, FF, G, Z> map(
  arg0: Kind<ForFluxK, A>,
  arg1: Kind<ForFluxK, B>,
  arg2: Kind<ForFluxK, C>,
  arg3: Kind<ForFluxK, D>,
  arg4: Kind<ForFluxK, E>,
  arg5: Kind<ForFluxK, FF>,
  arg6: Kind<ForFluxK, G>,
  arg7: (Tuple7<A, B, C, D, E, FF, G>) -> Z
): FluxK<Z> =
  FluxK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7) as FluxK<Z>
@JvmName("map")
fun <A, B, C, D, E, FF, G, H, Z> map(
  arg0: Kind<ForFluxK, A>,
  arg1: Kind<ForFluxK, B>,
  arg2: Kind<ForFluxK, C>,
  arg3: Kind<ForFluxK, D>,
  arg4: Kind<ForFluxK, E>,
  arg5: Kind<ForFluxK, FF>,
  arg6: Kind<ForFluxK, G>,
  arg7: Kind<ForFluxK, H>,
  arg8: (Tuple8<A, B, C, D, E, FF, G, H>) -> Z
): FluxK<Z> =
  FluxK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8) as FluxK<Z>
@JvmName("map")
fun <A, B, C, D, E, FF, G, H, I, Z> map(
  arg0: Kind<ForFluxK, A>,
  arg1: Kind<ForFluxK, B>,
  arg2: Kind<ForFluxK, C>,
  arg3: Kind<ForFluxK, D>,
  arg4: Kind<ForFluxK, E>,
  arg5: Kind<ForFluxK, FF>,
  arg6: Kind<ForFluxK, G>,
  arg7: Kind<ForFluxK, H>,
  arg8: Kind<ForFluxK, I>,
  arg9: (Tuple9<A, B, C, D, E, FF, G, H, I>) -> Z
): FluxK<Z> =
  FluxK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9) as FluxK<Z>
/**
 * This is the widest map overload: ten sources, with arg10 as the function applied to the Tuple10
 * of their values.
 */
@JvmName("map")
fun <A, B, C, D, E, FF, G, H, I, J, Z> map(
  arg0: Kind<ForFluxK, A>,
  arg1: Kind<ForFluxK, B>,
  arg2: Kind<ForFluxK, C>,
  arg3: Kind<ForFluxK, D>,
  arg4: Kind<ForFluxK, E>,
  arg5: Kind<ForFluxK, FF>,
  arg6: Kind<ForFluxK, G>,
  arg7: Kind<ForFluxK, H>,
  arg8: Kind<ForFluxK, I>,
  arg9: Kind<ForFluxK, J>,
  arg10: (Tuple10<A, B, C, D, E, FF, G, H, I, J>) -> Z
): FluxK<Z> =
  FluxK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10) as FluxK<Z>
/**
 * The receiver is used through `this@plus` so that the call resolves inside the instance's scope;
 * its meaning for BigDecimal streams is whatever `plus` resolves to there, not BigDecimal.add
 * directly.
 */
@JvmName("plus")
infix fun Kind<ForFluxK, BigDecimal>.plus(arg1: Kind<ForFluxK, BigDecimal>): FluxK<BigDecimal> =
  FluxK.applicative().run { this@plus.plus(arg1) } as FluxK<BigDecimal>
/**
 * Builds a new anonymous instance on every call, and every wrapper above calls it once per
 * invocation. The empty object body compiles only because FluxKApplicativeInstance leaves no
 * member abstract, so all behaviour comes from the interface itself.
 */
fun FluxK.Companion.applicative(): FluxKApplicativeInstance =
  object : FluxKApplicativeInstance {
  }
