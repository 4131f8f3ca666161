package hype;

/**
 * A listener of an update scheduler, started when the scheduler initializes.
 */
public interface UpdateListener extends SchedulerListener {
}
