/*
 * relays view states from an upstream source. collect loops without end, waiting for each state
 * that follows the last one stored, saving it in the atomic reference and passing it with the view
 * and collector to the handler's sendNotify. currentState reads upstream directly rather than the
 * stored value.
 */
package hype

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope

class ViewStateFlow(
    val view: View,
    val handler: ViewStateHandler,
    val upstream: ViewStateSource
) : ViewStateSource {

    val state = AtomicReference<ViewState?>(null)

    // hands every new upstream state on to the collector for this view
    suspend fun collect(collector: StateCollector) {
        val deliver = { newState: ViewState ->
            handler.sendNotify(view, newState, collector)
        }
        val next: suspend (ViewState?) -> ViewState = { previous ->
            upstream.awaitChange(previous)
        }
        coroutineScope {
            while (true) {
                // state starts as null, so the first wait has no previous state.
                val newState = next(state.get())
                state.set(newState)
                deliver(newState)
            }
        }
    }

    override fun currentState(): ViewState {
        return upstream.currentState()
    }
}
