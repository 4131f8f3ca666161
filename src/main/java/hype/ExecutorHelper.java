package hype;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecutorHelper {

    private ExecutorHelper() {
    }

    /**
     * The executor of the context's main thread (API 28 and later).
     */
    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
