package hype;

import android.os.Looper;

/**
 * Checks of the thread that work runs on.
 */
public final class WorkerChecks {
    private WorkerChecks() {
    }

    /** Fails on the main thread. */
    public static void checkBackgroundThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Must not be called on a main thread, was called on " + Thread.currentThread().getName() + ".");
        }
    }
}
