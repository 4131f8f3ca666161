package hype;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Set;

/**
 * A future of several futures: once all of them are done, its task gives its value. {@code count}
 * is how many are still running; {@code values} the failures seen so far.
 */
public final class SharedSetHolder extends AbstractFuture<Object> {
    public final FutureList futures;
    public final boolean allMustSucceed;
    public int count;
    public Set values;
    public ListenableFuture pendingFuture;
    public CombinerTask task;

    public SharedSetHolder(FutureList futures, boolean allMustSucceed) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.count = futures.size();
    }

    /** Starts waiting for the futures; the task runs when the last is done (at once for none). */
    public void init() {
        if (futures.size() == 0) {
            task.run();
            return;
        }
        for (ListenableFuture future : futures.futures) {
            future.addListener(() -> {
                boolean last;
                synchronized (this) {
                    last = --count == 0;
                }
                if (last && !isDone()) {
                    task.run();
                }
            }, MoreExecutors.directExecutor());
        }
    }

    public boolean setResult(Object value) {
        return set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
