// Stand-in for outside code: a lazy value, computed once, when first read.
package arrow.core

class Eval<out A>(f: () -> A) {
  private val memo = lazy(f)

  fun value(): A = memo.value

  fun <B> map(f: (A) -> B): Eval<B> = Eval { f(value()) }
}
