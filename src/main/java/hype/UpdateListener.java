package hype;

/**
 * A listener of an update scheduler, started when the scheduler initializes.
 */
public interface UpdateListener extends SchedulerListener {
    /** Told that the set it listens to was updated. */
    default void onUpdate() {
    }
}
