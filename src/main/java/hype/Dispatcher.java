package hype;

/**
 * Sends an action to a target in a mode.
 */
public interface Dispatcher extends CoroutineScope {
    void dispatch(DispatchTarget target, DispatchMode mode);
}
