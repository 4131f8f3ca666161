package hype;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A scope that can be cancelled: it remembers the work launched in it, and once cancelled it
 * runs no more.
 */
public final class CancellableScope extends NavInfoBase {
    public final Set<Future> tasks = ConcurrentHashMap.newKeySet();
    public volatile boolean cancelled;

    public CancellableScope(Executor executor) {
        this.executor = executor;
    }
}
