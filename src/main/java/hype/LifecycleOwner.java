/*
 * Keeps one lifecycle's state and walks it between states one step at a time, giving each
 * registered listener the event of every step; handleEvent maps an event onto the target state for
 * setCurrentState. Listeners may remove themselves while being told, since dispatch iterates a
 * copy.
 */
package hype;

import java.util.ArrayList;

/**
 * A lifecycle: its state, and the listeners told of each event that moves it. A listener added
 * late is first told the events that lead up to the current state. A destroyed lifecycle stays
 * destroyed.
 */
public class LifecycleOwner {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    private final ArrayList<LifecycleEventListener> observers = new ArrayList<>();

    public void addObserver(LifecycleEventListener observer) {
        observers.add(observer);
        // Replays the upward events up to the current state, e.g. STARTED gives ON_CREATE then
        // ON_START; nothing is replayed for INITIALIZED or DESTROYED, and the replay stops once
        // the listener removes itself.
        for (int ordinal = LifecycleState.CREATED.ordinal();
                ordinal <= currentState.ordinal() && observers.contains(observer); ordinal++) {
            observer.onStateChanged(this, upTo(LifecycleState.values()[ordinal]));
        }
    }

    public void removeObserver(LifecycleEventListener observer) {
        observers.remove(observer);
    }

    /** Moves to {@code state} one step at a time, telling the listeners each step's event. */
    public void setCurrentState(LifecycleState state) {
        if (currentState == LifecycleState.DESTROYED) {
            return;
        }
        // A lifecycle that was never created is destroyed without any event.
        if (currentState == LifecycleState.INITIALIZED && state == LifecycleState.DESTROYED) {
            currentState = state;
            return;
        }
        while (currentState != state) {
            LifecycleEvent event;
            // Upward, the event names the state reached; downward, it names the state left, e.g.
            // RESUMED to CREATED sends ON_PAUSE then ON_STOP.
            if (currentState.ordinal() < state.ordinal()) {
                currentState = LifecycleState.values()[currentState.ordinal() + 1];
                event = upTo(currentState);
            } else {
                event = downFrom(currentState);
                // Going down from CREATED skips INITIALIZED, so ON_DESTROY lands on DESTROYED.
                currentState = currentState == LifecycleState.CREATED
                        ? LifecycleState.DESTROYED
                        : LifecycleState.values()[currentState.ordinal() - 1];
            }
            // Iterates a copy so a listener that removes itself during the call, as
            // LifecycleBoundScope does once destroyed, causes no ConcurrentModificationException.
            for (LifecycleEventListener observer : new ArrayList<>(observers)) {
                observer.onStateChanged(this, event);
            }
        }
    }

    private static LifecycleEvent upTo(LifecycleState state) {
        switch (state) {
            case CREATED:
                return LifecycleEvent.ON_CREATE;
            case STARTED:
                return LifecycleEvent.ON_START;
            // Among upward steps, only RESUMED reaches this case.
            default:
                return LifecycleEvent.ON_RESUME;
        }
    }

    private static LifecycleEvent downFrom(LifecycleState state) {
        switch (state) {
            case RESUMED:
                return LifecycleEvent.ON_PAUSE;
            case STARTED:
                return LifecycleEvent.ON_STOP;
            default:
                return LifecycleEvent.ON_DESTROY;
        }
    }

    /** Moves to the state that event leads to. */
    public void handleEvent(LifecycleEvent event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                setCurrentState(LifecycleState.CREATED);
                break;
            case ON_START:
            case ON_PAUSE:
                setCurrentState(LifecycleState.STARTED);
                break;
            case ON_RESUME:
                setCurrentState(LifecycleState.RESUMED);
                break;
            default:
                setCurrentState(LifecycleState.DESTROYED);
        }
    }
}
