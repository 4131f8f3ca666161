package hype;

/**
 * Base of the home activity as its gestures and launcher states find it: its state machine
 * ({@link #executor}) and the bus that carries the changes of its items.
 */
public class Loadable extends DeviceProfile {
    public final StateExecutor executor = new StateExecutor();
    public final EventBus bus = new EventBus();

    /** The state machine. */
    public StateExecutor getDispatcher() {
        return executor;
    }
}
