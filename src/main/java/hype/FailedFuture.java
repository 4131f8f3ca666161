package hype;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future that failed at once.
 */
public final class FailedFuture extends AbstractFuture<Object> {

    public FailedFuture(Throwable failure) {
        setException(failure);
    }
}
