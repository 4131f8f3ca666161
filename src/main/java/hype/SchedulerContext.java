package hype;

/**
 * What an update scheduler's listeners are initialized with: the scheduler.
 */
public final class SchedulerContext {
    public final UpdateScheduler scheduler;

    public SchedulerContext(UpdateScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
