package hype;

/**
 * The shared background pool as a dispatcher.
 */
public final class DefaultDispatchers {
    public static final SchedulerDispatcher DEFAULT =
            new SchedulerDispatcher(NavInfoBase.executorOf(DispatcherType.DEFAULT));

    private DefaultDispatchers() {
    }
}
