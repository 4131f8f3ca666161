package hype;

/**
 * The main thread as a dispatcher.
 */
public final class MainDispatcherHolder {
    public static final SchedulerDispatcher dispatcher =
            new SchedulerDispatcher(NavInfoBase.executorOf(DispatcherType.MAIN));

    private MainDispatcherHolder() {
    }
}
