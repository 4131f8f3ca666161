package hype;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock of a {@link Store}: its records are read and written only by the thread that holds it.
 */
public final class StoreLock extends ReentrantLock {
    /** Throws unless the calling thread holds this lock. */
    public void checkOwner() {
        if (!isHeldByCurrentThread()) {
            throw new IllegalStateException("Store lock not held by the calling thread");
        }
    }
}
