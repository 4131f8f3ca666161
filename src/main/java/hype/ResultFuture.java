/*
 * Makes Guava's protected completion methods public, so the future's holder completes it.
 */
package hype;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future that its owner completes.
 */
public final class ResultFuture extends AbstractFuture<Object> {

    /**
     * Only the first completion counts; later calls return false.
     */
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
