// Stand-in for outside code: a deferred computation that runs only when it is run.
package arrow.effects

class IO<out A>(private val run: () -> A) {
  /** Runs the computation on the calling thread: gives its value or throws its error. */
  fun unsafeRunSync(): A = run()
}
