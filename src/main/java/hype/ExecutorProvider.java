package hype;

import android.os.Looper;

/**
 * The executors that task results are delivered on.
 */
public final class ExecutorProvider {
    /** The main thread. */
    public static final ExecutorRef DEFAULT = new ExecutorRef(Looper.getMainLooper());

    private ExecutorProvider() {
    }
}
