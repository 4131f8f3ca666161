package hype;

/**
 * The dispatcher of blocking work (files, other apps' resources) as an executor.
 */
public final class IoExecutor {
    public static final SchedulerDispatcher pwqVjSN2ToYPLN2qMN6VFB =
            new SchedulerDispatcher(NavInfoBase.executorOf(DispatcherType.IO));

    private IoExecutor() {
    }
}
