package hype;

/**
 * Executors of task listeners.
 */
public final class TaskExecutors {
    /** Runs the listener at once, on the completing thread. */
    public static final CallbackExecutor immediate = Runnable::run;

    private TaskExecutors() {
    }
}
