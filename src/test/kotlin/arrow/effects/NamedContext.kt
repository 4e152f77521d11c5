package arrow.effects

import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext

/** A context whose dispatcher runs everything on one daemon thread called name. */
fun namedContext(name: String): CoroutineContext =
  Executors.newSingleThreadExecutor { Thread(it, name).apply { isDaemon = true } }.asCoroutineDispatcher()
