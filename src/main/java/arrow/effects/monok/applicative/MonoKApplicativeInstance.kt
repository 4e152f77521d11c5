/*
 * Exposes the operations of MonoKApplicativeInstance as top-level and extension functions, so
 * callers can use them without holding an instance. Each function gets an instance from
 * MonoK.applicative(), passes its arguments to the matching instance method, and casts the
 * resulting Kind back to MonoK; map2Eval instead keeps its Eval wrapper. Operations that are
 * member extensions on the instance run inside its scope, while plain members such as unit, tupled
 * and the multi-argument map are called on it directly. The functions share no state and need no
 * particular call order.
 */
package arrow.effects.monok.applicative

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
import arrow.effects.ForMonoK
import arrow.effects.MonoK
import arrow.effects.MonoKApplicativeInstance
import java.math.BigDecimal
import kotlin.jvm.JvmName

/**
 * Lifts any value into a MonoK. The JVM name just1 keeps this function's bytecode name apart from
 * the instance method it calls.
 */
@JvmName("just1")
fun <A> A.just(): MonoK<A> =
  MonoK.applicative().run {
    // Inside run the instance is the implicit receiver, so its member extension just takes
    // precedence over this top-level function and the call does not recurse. Because of erasure,
    // the cast checks only that the result is a MonoK, not its type argument.
    this@just.just() as MonoK<A>
  }

/**
 * Every call creates a new anonymous instance that relies entirely on the interface's default
 * methods, so no state is carried from one call to the next.
 */
fun MonoK.Companion.applicative(): MonoKApplicativeInstance =
  object : MonoKApplicativeInstance {}

/**
 * unit is an ordinary member of the instance, so it is called directly without a run block.
 */
@JvmName("unit")
fun unit(): MonoK<Unit> =
  MonoK.applicative().unit() as MonoK<Unit>

/**
 * Applies the function held in arg1 to the value held in the receiver, and returns the result as a
 * MonoK.
 */
@JvmName("ap")
infix fun <A, B> Kind<ForMonoK, A>.ap(arg1: Kind<ForMonoK, (A) -> B>): MonoK<B> =
  MonoK.applicative().run {
    this@ap.ap(arg1) as MonoK<B>
  }

/**
 * Pairs the receiver's value with arg1's value, in that order. For example, values 1 and "a" give
 * Tuple2(1, "a").
 */
@JvmName("product")
infix fun <A, B> Kind<ForMonoK, A>.product(arg1: Kind<ForMonoK, B>): MonoK<Tuple2<A, B>> =
  MonoK.applicative().run {
    this@product.product(arg1) as MonoK<Tuple2<A, B>>
  }

/**
 * Transforms the wrapped value with arg1. This two-argument form has a different erased JVM
 * signature from the multi-argument map overloads, even though they share the JVM name map.
 */
@JvmName("map")
infix fun <A, B> Kind<ForMonoK, A>.map(arg1: (A) -> B): MonoK<B> =
  MonoK.applicative().run {
    this@map.map(arg1) as MonoK<B>
  }

/**
 * Combines the receiver and arg1 into a Tuple2 and passes that tuple to arg2, producing a single
 * MonoK of the function's result.
 */
@JvmName("map2")
@Suppress("RedundantVisibilityModifier")
public fun <A, B, Z> Kind<ForMonoK, A>.map2(arg1: Kind<ForMonoK, B>, arg2: (Tuple2<A, B>) -> Z): MonoK<Z> =
  MonoK.applicative().run {
    this@map2.map2(arg1, arg2) as MonoK<Z>
  }

/**
 * The second operand is wrapped in Eval, and the result is an Eval of a Kind that is not cast to
 * MonoK. Callers must evaluate the Eval and narrow the Kind themselves.
 */
@JvmName("map2Eval")
@Suppress("RedundantVisibilityModifier")
public fun <A, B, Z> Kind<ForMonoK, A>.map2Eval(arg1: Eval<Kind<ForMonoK, B>>, arg2: (Tuple2<A, B>) -> Z): Eval<Kind<ForMonoK, Z>> =
  MonoK.applicative().run {
    this@map2Eval.map2Eval(arg1, arg2) as Eval<Kind<ForMonoK, Z>>
  }

/**
 * Appends a third value to an existing pair. For example, Tuple2(1, "a") combined with true gives
 * Tuple3(1, "a", true). After erasure, every product overload takes and returns the same JVM
 * types, so each one needs its own JVM name from product1 to product8.
 */
@JvmName("product1")
@Suppress("RedundantVisibilityModifier")
public infix fun <A, B, Z> Kind<ForMonoK, Tuple2<A, B>>.product(arg1: Kind<ForMonoK, Z>): MonoK<Tuple3<A, B, Z>> =
  MonoK.applicative().run {
    this@product.product(arg1) as MonoK<Tuple3<A, B, Z>>
  }

@JvmName("product2")
@Suppress("RedundantVisibilityModifier")
public infix fun <A, B, C, Z> Kind<ForMonoK, Tuple3<A, B, C>>.product(arg1: Kind<ForMonoK, Z>): MonoK<Tuple4<A, B, C, Z>> =
  MonoK.applicative().run {
    this@product.product(arg1) as MonoK<Tuple4<A, B, C, Z>>
  }

/**
 * Appends one value to a Tuple4, giving a Tuple5 with the new value in the last position.
 */
@JvmName("product3")
public infix fun <A, B, C, D, Z> Kind<ForMonoK, Tuple4<A, B, C, D>>.product(arg1: Kind<ForMonoK, Z>): MonoK<Tuple5<A, B, C, D, Z>> =
  MonoK.applicative().run {
    this@product.product(arg1) as MonoK<Tuple5<A, B, C, D, Z>>
  }

@JvmName("product4")
@Suppress("RedundantVisibilityModifier")
public infix fun <A, B, C, D, E, Z> Kind<ForMonoK, Tuple5<A, B, C, D, E>>.product(arg1: Kind<ForMonoK, Z>): MonoK<Tuple6<A, B, C, D, E, Z>> =
  MonoK.applicative().run {
    this@product.product(arg1) as MonoK<Tuple6<A, B, C, D, E, Z>>
  }

@JvmName("product5")
@Suppress("RedundantVisibilityModifier")
public infix fun <A, B, C, D, E, FF, Z> Kind<ForMonoK, Tuple6<A, B, C, D, E, FF>>.product(arg1: Kind<ForMonoK, Z>):
  MonoK<Tuple7<A, B, C, D, E, FF, Z>> =
  MonoK.applicative().run {
    this@product.product(arg1) as MonoK<Tuple7<A, B, C, D, E, FF, Z>>
  }

@JvmName("product6")
@Suppress("RedundantVisibilityModifier")
public infix fun <A, B, C, D, E, FF, G, Z> Kind<ForMonoK, Tuple7<A, B, C, D, E, FF, G>>.product(arg1: Kind<ForMonoK, Z>):
  MonoK<Tuple8<A, B, C, D, E, FF, G, Z>> =
  MonoK.applicative().run {
    this@product.product(arg1) as MonoK<Tuple8<A, B, C, D, E, FF, G, Z>>
  }

@JvmName("product7")
@Suppress("RedundantVisibilityModifier")
public infix fun <A, B, C, D, E, FF, G, H, Z> Kind<ForMonoK, Tuple8<A, B, C, D, E, FF, G, H>>.product(arg1: Kind<ForMonoK, Z>):
  MonoK<Tuple9<A, B, C, D, E, FF, G, H, Z>> =
  MonoK.applicative().run {
    this@product.product(arg1) as MonoK<Tuple9<A, B, C, D, E, FF, G, H, Z>>
  }

/**
 * This is the widest product overload: a Tuple9 combined with one more value becomes a Tuple10.
 * Longer chains cannot grow past that size.
 */
@JvmName("product8")
@Suppress("RedundantVisibilityModifier")
public infix fun <A, B, C, D, E, FF, G, H, I, Z> Kind<ForMonoK, Tuple9<A, B, C, D, E, FF, G, H, I>>.product(arg1: Kind<ForMonoK, Z>):
  MonoK<Tuple10<A, B, C, D, E, FF, G, H, I, Z>> =
  MonoK.applicative().run {
    this@product.product(arg1) as MonoK<Tuple10<A, B, C, D, E, FF, G, H, I, Z>>
  }

/**
 * tupled is a plain member that takes its Kinds as arguments, so it is called on the instance
 * directly. All the tupled overloads share one JVM name, which works because their parameter
 * counts give them distinct JVM signatures.
 */
@JvmName("tupled")
fun <A, B> tupled(arg0: Kind<ForMonoK, A>, arg1: Kind<ForMonoK, B>): MonoK<Tuple2<A, B>> =
  MonoK.applicative().tupled(arg0, arg1) as MonoK<Tuple2<A, B>>

/**
 * The tuple keeps the argument order: arg0 becomes the first element and arg2 the last.
 */
@JvmName("tupled")
fun <A, B, C> tupled(arg0: Kind<ForMonoK, A>, arg1: Kind<ForMonoK, B>, arg2: Kind<ForMonoK, C>):
  MonoK<Tuple3<A, B, C>> = MonoK.applicative().tupled(arg0, arg1, arg2) as MonoK<Tuple3<A, B, C>>

@JvmName("tupled")
fun <A, B, C, D> tupled(arg0: Kind<ForMonoK, A>, arg1: Kind<ForMonoK, B>, arg2: Kind<ForMonoK, C>, arg3: Kind<ForMonoK, D>):
  MonoK<Tuple4<A, B, C, D>> = MonoK.applicative().tupled(arg0, arg1, arg2, arg3) as MonoK<Tuple4<A, B, C, D>>

@JvmName("tupled")
fun <A, B, C, D, E> tupled(
  arg0: Kind<ForMonoK, A>,
  arg1: Kind<ForMonoK, B>,
  arg2: Kind<ForMonoK, C>,
  arg3: Kind<ForMonoK, D>,
  arg4: Kind<ForMonoK, E>
):
  MonoK<Tuple5<A, B, C, D, E>> = MonoK.applicative().tupled(arg0, arg1, arg2, arg3, arg4) as MonoK<Tuple5<A, B, C, D, E>>

@JvmName("tupled")
fun <A, B, C, D, E, FF> tupled(
  arg0: Kind<ForMonoK, A>,
  arg1: Kind<ForMonoK, B>,
  arg2: Kind<ForMonoK, C>,
  arg3: Kind<ForMonoK, D>,
  arg4: Kind<ForMonoK, E>,
  arg5: Kind<ForMonoK, FF>
):
  MonoK<Tuple6<A, B, C, D, E, FF>> =
  MonoK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5) as MonoK<Tuple6<A, B, C, D, E, FF>>

@JvmName("tupled")
fun <A, B, C, D, E, FF, G> tupled(
  arg0: Kind<ForMonoK, A>,
  arg1: Kind<ForMonoK, B>,
  arg2: Kind<ForMonoK, C>,
  arg3: Kind<ForMonoK, D>,
  arg4: Kind<ForMonoK, E>,
  arg5: Kind<ForMonoK, FF>,
  arg6: Kind<ForMonoK, G>
):
  MonoK<Tuple7<A, B, C, D, E, FF, G>> =
  MonoK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6) as MonoK<Tuple7<A, B, C, D, E, FF, G>>

@JvmName("tupled")
fun <A, B, C, D, E, FF, G, H> tupled(
  arg0: Kind<ForMonoK, A>,
  arg1: Kind<ForMonoK, B>,
  arg2: Kind<ForMonoK, C>,
  arg3: Kind<ForMonoK, D>,
  arg4: Kind<ForMonoK, E>,
  arg5: Kind<ForMonoK, FF>,
  arg6: Kind<ForMonoK, G>,
  arg7: Kind<ForMonoK, H>
):
  MonoK<Tuple8<A, B, C, D, E, FF, G, H>> =
  MonoK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7) as MonoK<Tuple8<A, B, C, D, E, FF, G, H>>

@JvmName("tupled")
fun <A, B, C, D, E, FF, G, H, I> tupled(
  arg0: Kind<ForMonoK, A>,
  arg1: Kind<ForMonoK, B>,
  arg2: Kind<ForMonoK, C>,
  arg3: Kind<ForMonoK, D>,
  arg4: Kind<ForMonoK, E>,
  arg5: Kind<ForMonoK, FF>,
  arg6: Kind<ForMonoK, G>,
  arg7: Kind<ForMonoK, H>,
  arg8: Kind<ForMonoK, I>
):
  MonoK<Tuple9<A, B, C, D, E, FF, G, H, I>> =
  MonoK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8) as MonoK<Tuple9<A, B, C, D, E, FF, G, H, I>>

/**
 * With ten arguments this overload produces the largest tuple these functions support, Tuple10.
 */
@JvmName("tupled")
fun <A, B, C, D, E, FF, G, H, I, J> tupled(
  arg0: Kind<ForMonoK, A>,
  arg1: Kind<ForMonoK, B>,
  arg2: Kind<ForMonoK, C>,
  arg3: Kind<ForMonoK, D>,
  arg4: Kind<ForMonoK, E>,
  arg5: Kind<ForMonoK, FF>,
  arg6: Kind<ForMonoK, G>,
  arg7: Kind<ForMonoK, H>,
  arg8: Kind<ForMonoK, I>,
  arg9: Kind<ForMonoK, J>
):
  MonoK<Tuple10<A, B, C, D, E, FF, G, H, I, J>> =
  MonoK.applicative().tupled(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9) as MonoK<Tuple10<A, B, C, D, E, FF, G, H, I, J>>

/**
 * Combines the two values into a Tuple2 and maps it with arg2. For example, 2 and 3 with a
 * function that adds the tuple's two elements yield a MonoK of 5.
 */
@JvmName("map")
fun <A, B, Z> map(
  arg0: Kind<ForMonoK, A>,
  arg1: Kind<ForMonoK, B>,
  arg2: (Tuple2<A, B>) -> Z
): MonoK<Z> = MonoK.applicative().map(arg0, arg1, arg2) as MonoK<Z>

@JvmName("map")
fun <A, B, C, Z> map(
  arg0: Kind<ForMonoK, A>,
  arg1: Kind<ForMonoK, B>,
  arg2: Kind<ForMonoK, C>,
  arg3: (Tuple3<A, B, C>) -> Z
): MonoK<Z> = MonoK.applicative().map(arg0, arg1, arg2, arg3) as MonoK<Z>

@JvmName("map")
fun <A, B, C, D, Z> map(
  arg0: Kind<ForMonoK, A>,
  arg1: Kind<ForMonoK, B>,
  arg2: Kind<ForMonoK, C>,
  arg3: Kind<ForMonoK, D>,
  arg4: (Tuple4<A, B, C, D>) -> Z
): MonoK<Z> = MonoK.applicative().map(arg0, arg1, arg2, arg3, arg4) as MonoK<Z>

@JvmName("map")
fun <A, B, C, D, E, Z> map(
  arg0: Kind<ForMonoK, A>,
  arg1: Kind<ForMonoK, B>,
  arg2: Kind<ForMonoK, C>,
  arg3: Kind<ForMonoK, D>,
  arg4: Kind<ForMonoK, E>,
  arg5: (Tuple5<A, B, C, D, E>) -> Z
): MonoK<Z> = MonoK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5) as MonoK<Z>

@JvmName("map")
fun <A, B, C, D, E, FF, Z> map(
  arg0: Kind<ForMonoK, A>,
  arg1: Kind<ForMonoK, B>,
  arg2: Kind<ForMonoK, C>,
  arg3: Kind<ForMonoK, D>,
  arg4: Kind<ForMonoK, E>,
  arg5: Kind<ForMonoK, FF>,
  arg6: (Tuple6<A, B, C, D, E, FF>) -> Z
): MonoK<Z> = MonoK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6) as MonoK<Z>

@JvmName("map")
fun <A, B, C, D, E, FF, G, Z> map(
  arg0: Kind<ForMonoK, A>,
  arg1: Kind<ForMonoK, B>,
  arg2: Kind<ForMonoK, C>,
  arg3: Kind<ForMonoK, D>,
  arg4: Kind<ForMonoK, E>,
  arg5: Kind<ForMonoK, FF>,
  arg6: Kind<ForMonoK, G>,
  arg7: (Tuple7<A, B, C, D, E, FF, G>) -> Z
): MonoK<Z> = MonoK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7) as MonoK<Z>

@JvmName("map")
fun <A, B, C, D, E, FF, G, H, Z> map(
  arg0: Kind<ForMonoK, A>,
  arg1: Kind<ForMonoK, B>,
  arg2: Kind<ForMonoK, C>,
  arg3: Kind<ForMonoK, D>,
  arg4: Kind<ForMonoK, E>,
  arg5: Kind<ForMonoK, FF>,
  arg6: Kind<ForMonoK, G>,
  arg7: Kind<ForMonoK, H>,
  arg8: (Tuple8<A, B, C, D, E, FF, G, H>) -> Z
): MonoK<Z> = MonoK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8) as MonoK<Z>

@JvmName("map")
fun <A, B, C, D, E, FF, G, H, I, Z> map(
  arg0: Kind<ForMonoK, A>,
  arg1: Kind<ForMonoK, B>,
  arg2: Kind<ForMonoK, C>,
  arg3: Kind<ForMonoK, D>,
  arg4: Kind<ForMonoK, E>,
  arg5: Kind<ForMonoK, FF>,
  arg6: Kind<ForMonoK, G>,
  arg7: Kind<ForMonoK, H>,
  arg8: Kind<ForMonoK, I>,
  arg9: (Tuple9<A, B, C, D, E, FF, G, H, I>) -> Z
): MonoK<Z> = MonoK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9) as MonoK<Z>

/**
 * In this overload the mapping function is the eleventh parameter, arg10, and it receives a
 * Tuple10 built from arg0 through arg9 in order.
 */
@JvmName("map")
public fun <A, B, C, D, E, FF, G, H, I, J, Z> map(
  arg0: Kind<ForMonoK, A>,
  arg1: Kind<ForMonoK, B>,
  arg2: Kind<ForMonoK, C>,
  arg3: Kind<ForMonoK, D>,
  arg4: Kind<ForMonoK, E>,
  arg5: Kind<ForMonoK, FF>,
  arg6: Kind<ForMonoK, G>,
  arg7: Kind<ForMonoK, H>,
  arg8: Kind<ForMonoK, I>,
  arg9: Kind<ForMonoK, J>,
  arg10: (Tuple10<A, B, C, D, E, FF, G, H, I, J>) -> Z
): MonoK<Z> = MonoK.applicative().map(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10) as MonoK<Z>

/**
 * Adds two BigDecimal values held in MonoK by delegating to the instance's plus, and exposes it as
 * the + operator on Kind<ForMonoK, BigDecimal>.
 */
@JvmName("plus")
operator fun Kind<ForMonoK, BigDecimal>.plus(arg1: Kind<ForMonoK, BigDecimal>): MonoK<BigDecimal> =
  MonoK.applicative().run {
    // The labelled receiver together with the run scope sends this call to the instance's plus,
    // rather than back to this operator function.
    this@plus.plus(arg1) as MonoK<BigDecimal>
  }
