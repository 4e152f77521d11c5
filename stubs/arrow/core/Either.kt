// Stand-in for outside code: a value that is either a Left (here, an error) or a Right (a result).
package arrow.core

sealed class Either<out A, out B> {
  data class Left<out A>(val a: A) : Either<A, Nothing>()
  data class Right<out B>(val b: B) : Either<Nothing, B>()
}
