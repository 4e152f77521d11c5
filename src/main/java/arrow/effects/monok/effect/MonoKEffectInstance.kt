/*
 * Exposes MonoK effect operations as top-level extension functions, each delegating to a new
 * instance from effect() inside run and casting the result back to the concrete MonoK or IO type.
 */
package arrow.effects.monok.effect

import arrow.Kind
import arrow.core.Either
import arrow.effects.ForMonoK
import arrow.effects.IO
import arrow.effects.MonoK
import arrow.effects.MonoKEffectInstance
import kotlin.jvm.JvmName

@JvmName("runAsync")
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun <A> Kind<ForMonoK, A>.runAsync(arg1: (Either<Throwable, A>) -> Kind<ForMonoK, Unit>): MonoK<Unit> = MonoK.effect().run {
  this@runAsync.runAsync(arg1) as MonoK<Unit>
}

@JvmName("toIO")
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
fun <A> Kind<ForMonoK, A>.toIO(): IO<A> = MonoK.effect().run {
  this@toIO.toIO() as IO<A>
}

/**
 * Each call builds a new anonymous object that overrides nothing, so every operation comes from
 * MonoKEffectInstance's own member implementations.
 */
fun MonoK.Companion.effect(): MonoKEffectInstance = object : MonoKEffectInstance {}
