package hype;

/**
 * A task waiting in a queue.
 */
public interface QueuedTask {
}
