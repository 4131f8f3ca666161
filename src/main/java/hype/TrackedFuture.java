package hype;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The future that an update's caller gets: it follows the update's work, once told (run) that the
 * work is done.
 */
public final class TrackedFuture extends AbstractFuture<Object> implements Runnable {
    public final ListenableFuture work;
    public final TrackedFutureState state;

    public TrackedFuture(ListenableFuture work, TrackedFutureState state) {
        this.work = work;
        this.state = state;
    }

    @Override
    public void run() {
        setFuture(work);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
