package hype;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * An executor that runs work on a looper's thread.
 */
public final class ExecutorRef implements Executor {
    private final Handler handler;

    public ExecutorRef(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
