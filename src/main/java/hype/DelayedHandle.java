package hype;

import java.util.concurrent.Future;

/**
 * A task that runs after a delay, which can still be cancelled.
 */
public final class DelayedHandle {
    public final Future future;

    public DelayedHandle(Future future) {
        this.future = future;
    }
}
