/*
 * Provides a shared executor that posts each command to a Handler on the main looper, so task
 * listeners run later on the main thread.
 */
package hype;

import android.os.Handler;
import android.os.Looper;

/**
 * Executors that task listeners run on.
 */
public final class CallbackExecutors {
    /** The main thread. */
    public static final CallbackExecutor defaultExecutor = new CallbackExecutor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private CallbackExecutors() {
    }
}
