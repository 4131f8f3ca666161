package hype;

/**
 * Runs a store's queued work; {@link #flush()} runs what is queued now.
 */
public interface Scheduler {
    void flush();
}
