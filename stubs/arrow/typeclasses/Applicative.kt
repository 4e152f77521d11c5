// Stand-in for outside code: the applicative typeclass over a kind tag F; an instance gives just and ap.
package arrow.typeclasses

import arrow.Kind
import arrow.core.Eval
import arrow.core.Tuple2
import arrow.core.Tuple3
import arrow.core.Tuple4
import arrow.core.Tuple5
import arrow.core.Tuple6
import arrow.core.Tuple7
import arrow.core.Tuple8
import arrow.core.Tuple9
import arrow.core.Tuple10
import java.math.BigDecimal

interface Applicative<F> : Functor<F> {
  fun <A> A.just(): Kind<F, A>

  fun <A, B> Kind<F, A>.ap(ff: Kind<F, (A) -> B>): Kind<F, B>

  fun unit(): Kind<F, Unit> = Unit.just()

  override fun <A, B> Kind<F, A>.map(f: (A) -> B): Kind<F, B> = ap(f.just())

  /** Every value of this comes first, each paired with every value of fb. */
  fun <A, B> Kind<F, A>.product(fb: Kind<F, B>): Kind<F, Tuple2<A, B>> = fb.ap(map { a -> { b: B -> Tuple2(a, b) } })

  fun <A, B, Z> Kind<F, A>.map2(fb: Kind<F, B>, f: (Tuple2<A, B>) -> Z): Kind<F, Z> = product(fb).map(f)

  fun <A, B, Z> Kind<F, A>.map2Eval(fb: Eval<Kind<F, B>>, f: (Tuple2<A, B>) -> Z): Eval<Kind<F, Z>> = fb.map { map2(it, f) }

  fun Kind<F, BigDecimal>.plus(other: Kind<F, BigDecimal>): Kind<F, BigDecimal> = map2(other) { (a, b) -> a + b }

  // The receivers below erase to the same Kind, and an open member takes no @JvmName, so the unused
  // last parameter, typed by the receiver's tuple, keeps their JVM signatures apart.
  fun <A, B, Z> Kind<F, Tuple2<A, B>>.product(other: Kind<F, Z>, unused: Tuple2<A, B>? = null): Kind<F, Tuple3<A, B, Z>> =
    product<Tuple2<A, B>, Z>(other).map { (t, z) -> Tuple3(t.a, t.b, z) }

  fun <A, B, C, Z> Kind<F, Tuple3<A, B, C>>.product(other: Kind<F, Z>, unused: Tuple3<A, B, C>? = null): Kind<F, Tuple4<A, B, C, Z>> =
    product<Tuple3<A, B, C>, Z>(other).map { (t, z) -> Tuple4(t.a, t.b, t.c, z) }

  fun <A, B, C, D, Z> Kind<F, Tuple4<A, B, C, D>>.product(other: Kind<F, Z>, unused: Tuple4<A, B, C, D>? = null): Kind<F, Tuple5<A, B, C, D, Z>> =
    product<Tuple4<A, B, C, D>, Z>(other).map { (t, z) -> Tuple5(t.a, t.b, t.c, t.d, z) }

  fun <A, B, C, D, E, Z> Kind<F, Tuple5<A, B, C, D, E>>.product(other: Kind<F, Z>, unused: Tuple5<A, B, C, D, E>? = null): Kind<F, Tuple6<A, B, C, D, E, Z>> =
    product<Tuple5<A, B, C, D, E>, Z>(other).map { (t, z) -> Tuple6(t.a, t.b, t.c, t.d, t.e, z) }

  fun <A, B, C, D, E, FF, Z> Kind<F, Tuple6<A, B, C, D, E, FF>>.product(other: Kind<F, Z>, unused: Tuple6<A, B, C, D, E, FF>? = null): Kind<F, Tuple7<A, B, C, D, E, FF, Z>> =
    product<Tuple6<A, B, C, D, E, FF>, Z>(other).map { (t, z) -> Tuple7(t.a, t.b, t.c, t.d, t.e, t.f, z) }

  fun <A, B, C, D, E, FF, G, Z> Kind<F, Tuple7<A, B, C, D, E, FF, G>>.product(other: Kind<F, Z>, unused: Tuple7<A, B, C, D, E, FF, G>? = null): Kind<F, Tuple8<A, B, C, D, E, FF, G, Z>> =
    product<Tuple7<A, B, C, D, E, FF, G>, Z>(other).map { (t, z) -> Tuple8(t.a, t.b, t.c, t.d, t.e, t.f, t.g, z) }

  fun <A, B, C, D, E, FF, G, H, Z> Kind<F, Tuple8<A, B, C, D, E, FF, G, H>>.product(other: Kind<F, Z>, unused: Tuple8<A, B, C, D, E, FF, G, H>? = null): Kind<F, Tuple9<A, B, C, D, E, FF, G, H, Z>> =
    product<Tuple8<A, B, C, D, E, FF, G, H>, Z>(other).map { (t, z) -> Tuple9(t.a, t.b, t.c, t.d, t.e, t.f, t.g, t.h, z) }

  fun <A, B, C, D, E, FF, G, H, I, Z> Kind<F, Tuple9<A, B, C, D, E, FF, G, H, I>>.product(other: Kind<F, Z>, unused: Tuple9<A, B, C, D, E, FF, G, H, I>? = null): Kind<F, Tuple10<A, B, C, D, E, FF, G, H, I, Z>> =
    product<Tuple9<A, B, C, D, E, FF, G, H, I>, Z>(other).map { (t, z) -> Tuple10(t.a, t.b, t.c, t.d, t.e, t.f, t.g, t.h, t.i, z) }

  fun <A, B> tupled(ka: Kind<F, A>, kb: Kind<F, B>): Kind<F, Tuple2<A, B>> =
    ka.product(kb)

  fun <A, B, C> tupled(ka: Kind<F, A>, kb: Kind<F, B>, kc: Kind<F, C>): Kind<F, Tuple3<A, B, C>> =
    tupled(ka, kb).product<A, B, C>(kc)

  fun <A, B, C, D> tupled(ka: Kind<F, A>, kb: Kind<F, B>, kc: Kind<F, C>, kd: Kind<F, D>): Kind<F, Tuple4<A, B, C, D>> =
    tupled(ka, kb, kc).product<A, B, C, D>(kd)

  fun <A, B, C, D, E> tupled(ka: Kind<F, A>, kb: Kind<F, B>, kc: Kind<F, C>, kd: Kind<F, D>, ke: Kind<F, E>): Kind<F, Tuple5<A, B, C, D, E>> =
    tupled(ka, kb, kc, kd).product<A, B, C, D, E>(ke)

  fun <A, B, C, D, E, FF> tupled(ka: Kind<F, A>, kb: Kind<F, B>, kc: Kind<F, C>, kd: Kind<F, D>, ke: Kind<F, E>, kf: Kind<F, FF>): Kind<F, Tuple6<A, B, C, D, E, FF>> =
    tupled(ka, kb, kc, kd, ke).product<A, B, C, D, E, FF>(kf)

  fun <A, B, C, D, E, FF, G> tupled(ka: Kind<F, A>, kb: Kind<F, B>, kc: Kind<F, C>, kd: Kind<F, D>, ke: Kind<F, E>, kf: Kind<F, FF>, kg: Kind<F, G>): Kind<F, Tuple7<A, B, C, D, E, FF, G>> =
    tupled(ka, kb, kc, kd, ke, kf).product<A, B, C, D, E, FF, G>(kg)

  fun <A, B, C, D, E, FF, G, H> tupled(ka: Kind<F, A>, kb: Kind<F, B>, kc: Kind<F, C>, kd: Kind<F, D>, ke: Kind<F, E>, kf: Kind<F, FF>, kg: Kind<F, G>, kh: Kind<F, H>): Kind<F, Tuple8<A, B, C, D, E, FF, G, H>> =
    tupled(ka, kb, kc, kd, ke, kf, kg).product<A, B, C, D, E, FF, G, H>(kh)

  fun <A, B, C, D, E, FF, G, H, I> tupled(ka: Kind<F, A>, kb: Kind<F, B>, kc: Kind<F, C>, kd: Kind<F, D>, ke: Kind<F, E>, kf: Kind<F, FF>, kg: Kind<F, G>, kh: Kind<F, H>, ki: Kind<F, I>): Kind<F, Tuple9<A, B, C, D, E, FF, G, H, I>> =
    tupled(ka, kb, kc, kd, ke, kf, kg, kh).product<A, B, C, D, E, FF, G, H, I>(ki)

  fun <A, B, C, D, E, FF, G, H, I, J> tupled(ka: Kind<F, A>, kb: Kind<F, B>, kc: Kind<F, C>, kd: Kind<F, D>, ke: Kind<F, E>, kf: Kind<F, FF>, kg: Kind<F, G>, kh: Kind<F, H>, ki: Kind<F, I>, kj: Kind<F, J>): Kind<F, Tuple10<A, B, C, D, E, FF, G, H, I, J>> =
    tupled(ka, kb, kc, kd, ke, kf, kg, kh, ki).product<A, B, C, D, E, FF, G, H, I, J>(kj)

  fun <A, B, Z> map(ka: Kind<F, A>, kb: Kind<F, B>, f: (Tuple2<A, B>) -> Z): Kind<F, Z> =
    tupled(ka, kb).map(f)

  fun <A, B, C, Z> map(ka: Kind<F, A>, kb: Kind<F, B>, kc: Kind<F, C>, f: (Tuple3<A, B, C>) -> Z): Kind<F, Z> =
    tupled(ka, kb, kc).map(f)

  fun <A, B, C, D, Z> map(ka: Kind<F, A>, kb: Kind<F, B>, kc: Kind<F, C>, kd: Kind<F, D>, f: (Tuple4<A, B, C, D>) -> Z): Kind<F, Z> =
    tupled(ka, kb, kc, kd).map(f)

  fun <A, B, C, D, E, Z> map(ka: Kind<F, A>, kb: Kind<F, B>, kc: Kind<F, C>, kd: Kind<F, D>, ke: Kind<F, E>, f: (Tuple5<A, B, C, D, E>) -> Z): Kind<F, Z> =
    tupled(ka, kb, kc, kd, ke).map(f)

  fun <A, B, C, D, E, FF, Z> map(ka: Kind<F, A>, kb: Kind<F, B>, kc: Kind<F, C>, kd: Kind<F, D>, ke: Kind<F, E>, kf: Kind<F, FF>, f: (Tuple6<A, B, C, D, E, FF>) -> Z): Kind<F, Z> =
    tupled(ka, kb, kc, kd, ke, kf).map(f)

  fun <A, B, C, D, E, FF, G, Z> map(ka: Kind<F, A>, kb: Kind<F, B>, kc: Kind<F, C>, kd: Kind<F, D>, ke: Kind<F, E>, kf: Kind<F, FF>, kg: Kind<F, G>, f: (Tuple7<A, B, C, D, E, FF, G>) -> Z): Kind<F, Z> =
    tupled(ka, kb, kc, kd, ke, kf, kg).map(f)

  fun <A, B, C, D, E, FF, G, H, Z> map(ka: Kind<F, A>, kb: Kind<F, B>, kc: Kind<F, C>, kd: Kind<F, D>, ke: Kind<F, E>, kf: Kind<F, FF>, kg: Kind<F, G>, kh: Kind<F, H>, f: (Tuple8<A, B, C, D, E, FF, G, H>) -> Z): Kind<F, Z> =
    tupled(ka, kb, kc, kd, ke, kf, kg, kh).map(f)

  fun <A, B, C, D, E, FF, G, H, I, Z> map(ka: Kind<F, A>, kb: Kind<F, B>, kc: Kind<F, C>, kd: Kind<F, D>, ke: Kind<F, E>, kf: Kind<F, FF>, kg: Kind<F, G>, kh: Kind<F, H>, ki: Kind<F, I>, f: (Tuple9<A, B, C, D, E, FF, G, H, I>) -> Z): Kind<F, Z> =
    tupled(ka, kb, kc, kd, ke, kf, kg, kh, ki).map(f)

  fun <A, B, C, D, E, FF, G, H, I, J, Z> map(ka: Kind<F, A>, kb: Kind<F, B>, kc: Kind<F, C>, kd: Kind<F, D>, ke: Kind<F, E>, kf: Kind<F, FF>, kg: Kind<F, G>, kh: Kind<F, H>, ki: Kind<F, I>, kj: Kind<F, J>, f: (Tuple10<A, B, C, D, E, FF, G, H, I, J>) -> Z): Kind<F, Z> =
    tupled(ka, kb, kc, kd, ke, kf, kg, kh, ki, kj).map(f)
}
