package hype;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * Launches a block of work in a scope.
 */
public final class TaskLauncher {

    private TaskLauncher() {
    }

    /**
     * Runs {@code block} on the scope's executor (the shared background pool for a scope without
     * one, such as a state being produced), or on {@code context} when that is an executor; the
     * returned task can be awaited or cancelled.
     */
    public static FutureTask launch(CoroutineScope scope, Object context, int start, Runnable block, int mask) {
        Executor executor = context instanceof Executor ? (Executor) context
                : scope instanceof NavInfoBase ? ((NavInfoBase) scope).executor
                : NavInfoBase.executorOf(DispatcherType.DEFAULT);
        FutureTask task = new FutureTask(() -> {
            try {
                block.run();
            } catch (RuntimeException e) {
                Log.e("TaskLauncher", "launched work failed", e);
                throw e;
            }
        }, UnitValue.INSTANCE);
        executor.execute(task);
        return task;
    }
}
