/*
 * Adapts an Android Handler to Executor: each task runs later on the handler's looper thread.
 */
package hype;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs each task on a Handler's thread.
 */
public final class HandlerExecutor implements Executor {
    public final Handler handler;
    public final int classId;

    public HandlerExecutor(Handler handler, int classId) {
        this.handler = handler;
        this.classId = classId;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Queued, never run inline, even from the handler's own thread.
        handler.post(runnable);
    }
}
