package hype;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs posted work in turn on its looper's thread.
 */
public final class TaskQueue {
    private final Handler handler;

    public TaskQueue(Looper looper) {
        this.handler = new Handler(looper);
    }

    public void post(GuardedBlock task) {
        handler.post(task::run);
    }
}
