package hype;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Scope helpers: make a scope, launch work in it, cancel it.
 */
public final class TaskScopeHelpers {

    private TaskScopeHelpers() {
    }

    /**
     * A new scope whose work runs on the given executor.
     */
    public static CancellableScope createScope(Executor context) {
        return new CancellableScope(context);
    }

    /**
     * Launches the block in the scope; in a cancelled scope it is cancelled at once.
     */
    public static FutureTask launch(CancellableScope scope, Object context, int start, Runnable block, int mask) {
        if (scope.cancelled) {
            FutureTask task = new FutureTask(block, UnitValue.INSTANCE);
            task.cancel(false);
            return task;
        }
        FutureTask task = TaskLauncher.launch(scope, context, start, block, mask);
        scope.tasks.add(task);
        return task;
    }

    /**
     * Launches the block in the scope, on {@code context} when that is an executor.
     */
    public static FutureTask launch(CoroutineScope scope, Object context, int start, Runnable block, int mask) {
        return scope instanceof CancellableScope ? launch((CancellableScope) scope, context, start, block, mask)
                : TaskLauncher.launch((NavInfoBase) scope, context, start, block, mask);
    }

    /**
     * Cancels the scope and the work launched in it that hasn't finished.
     */
    public static void cancel(CancellableScope scope, CancellationException cause) {
        scope.cancelled = true;
        for (Future task : scope.tasks) {
            task.cancel(false);
        }
        scope.tasks.clear();
    }

    /** Launches the block on the context (an executor), else in the caller; the mask changes nothing. */
    public static void launchOnContext(int mask, Object context, int start, Runnable block) {
        (context instanceof Executor ? (Executor) context : (Executor) Runnable::run).execute(block);
    }
}
