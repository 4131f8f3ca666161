package hype

import kotlinx.coroutines.delay

/**
 * A view's state that changes: the state now, and a wait for a state other than a given one (any
 * state when it is null). The wait looks at the state each frame (16 ms) unless a source waits in
 * a way of its own.
 */
interface ViewStateSource {
    fun currentState(): ViewState

    suspend fun awaitChange(previous: ViewState?): ViewState {
        while (true) {
            val state = currentState()
            if (state != previous) {
                return state
            }
            delay(16)
        }
    }
}
