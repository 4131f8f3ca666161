package hype;

/**
 * Sends an action to a target in a mode.
 */
public interface Dispatcher extends CoroutineScope {
    void dispatch(DispatchTarget target, DispatchMode mode);

    /** Moves the owner's focus in the direction. */
    static void dispatch(Object direction, Owner owner) {
        owner.moveFocus(direction);
    }
}
