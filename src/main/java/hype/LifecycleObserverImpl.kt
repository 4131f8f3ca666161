package hype

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Runs [block] each time its lifecycle reaches [startEvent] and stops the run at [stopEvent]; at
 * ON_DESTROY it ends the [waiting] call. Each run is launched as a child of the waiting coroutine,
 * which runs in [scope], and starts only after the last run has ended.
 */
class LifecycleObserverImpl(
    val startEvent: LifecycleEvent?,
    val jobRef: ValueRef<DisposableHandle?>,
    val scope: Dispatcher,
    val stopEvent: LifecycleEvent?,
    val waiting: CancellableCall<Unit>,
    val lock: EventLock,
    val block: StoreConfig
) : LifecycleEventListener {

    override fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent) {
        if (event == startEvent) {
            val job = CoroutineScope(waiting.context).launch {
                lock.withLock { block.run() }
            }
            jobRef.value = DisposableHandle { cause -> job.cancel(cause) }
            return
        }
        if (event == stopEvent) {
            jobRef.value?.dispose(null)
            jobRef.value = null
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            waiting.resume(Unit.INSTANCE)
        }
    }
}
