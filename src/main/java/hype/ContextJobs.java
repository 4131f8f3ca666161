package hype;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public final class ContextJobs {
    /** The key of a context's job: the work that it belongs to (a Future). */
    public static final ContextKey JOB = new ContextKey() {
    };

    private ContextJobs() {
    }

    /** Blocks this thread until the wait ends; gives what it waited for. */
    public static Object awaitBlocking(ExecutorDispatcher context, DeferredWait wait) throws InterruptedException {
        return wait.await();
    }

    /** Cancels the context's job, when it has one. */
    public static void cancel(CoroutineContextBase context, CancellationException cause) {
        Object job = jobOf(context);
        if (job instanceof Future) {
            ((Future) job).cancel(true);
        }
    }

    /** The context's job, or null. */
    public static Object jobOf(CoroutineContextBase context) {
        return context.get(JOB);
    }
}
