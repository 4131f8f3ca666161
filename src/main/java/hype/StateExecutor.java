package hype;

/**
 * The home's launcher state: going to a state records it, then runs the callback given.
 */
public final class StateExecutor {
    public Event state = Event.DEFAULT;

    public void dispatch(Event state, boolean animated, long delay, Runnable onDone) {
        this.state = state;
        if (onDone != null) {
            onDone.run();
        }
    }

    /** Goes to the state, animated, at once. */
    public void post(Event state) {
        dispatch(state, true, 0L, null);
    }
}
