package arrow.effects

import reactor.core.scheduler.Scheduler
import reactor.core.scheduler.Schedulers
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * A Scheduler that runs each task where this context's ContinuationInterceptor dispatches it, or in
 * place when the context has none.
 */
internal fun CoroutineContext.scheduler(): Scheduler = Schedulers.fromExecutor { task ->
  suspend { task.run() }.startCoroutine(Continuation(this) { it.getOrThrow() })
}
