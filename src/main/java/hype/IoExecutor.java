package hype;

/**
 * The dispatcher of blocking work (files, other apps' resources) as an executor.
 */
public final class IoExecutor {
    public static final SchedulerDispatcher IO =
            new SchedulerDispatcher(NavInfoBase.executorOf(DispatcherType.IO));

    private IoExecutor() {
    }
}
