/*
 * Each Callable or Runnable passed to submit or post is chained onto the future of the previous
 * submission on the delegate ExecutorService, and the result becomes the new tail. The lock makes
 * reading and replacing the tail one step, so concurrent callers link into a single chain. execute
 * skips the chain and hands the command straight to the delegate.
 */
package hype;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ChainedExecutor implements Executor {
    public ChainedFuture tail;
    public final ExecutorService delegate;
    public final Object lock;

    public ChainedExecutor(ExecutorService delegate) {
        this.lock = new Object();
        // A completed future seeds the chain, so the first submission has a tail to link to.
        ChainedFuture completedFuture = BlurHelper.completedFuture(null);
        this.tail = completedFuture;
        this.delegate = delegate;
    }

    public final ChainedFuture submit(Callable callable) {
        synchronized (this.lock) {
            ChainedFuture currentTail = this.tail;

            IconRefreshCallback wrapper = new IconRefreshCallback(4, callable);

            ChainedFuture nextTail = currentTail.chain(this.delegate, wrapper);

            this.tail = nextTail;
            return nextTail;
        }
    }

    public final ChainedFuture post(Runnable runnable) {
        synchronized (this.lock) {
            ChainedFuture currentTail = this.tail;

            IconRefreshCallback wrapper = new IconRefreshCallback(5, runnable);

            ChainedFuture nextTail = currentTail.chain(this.delegate, wrapper);

            this.tail = nextTail;
            return nextTail;
        }
    }

    @Override
    public final void execute(Runnable command) {
        // Commands sent here are not linked to the tail, so they have no ordering with submit or
        // post work.
        this.delegate.execute(command);
    }
}
