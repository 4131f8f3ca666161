package hype;

import java.util.ArrayDeque;

/**
 * A task's listeners waiting for it to complete, in the order they came; thread-safe.
 */
public final class ListenerQueue<T> {
    private final ArrayDeque<T> queue = new ArrayDeque<>();

    public synchronized void enqueue(T listener) {
        queue.add(listener);
    }

    /** The first waiting listener, taken off the queue; null when none waits. */
    public synchronized T poll() {
        return queue.poll();
    }
}
