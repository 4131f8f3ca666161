package hype;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

/**
 * The launcher's worker threads.
 */
public final class WorkerThreads {
    /** The thread that loads the launcher's model. */
    public static volatile HandlerThread modelThread = start();

    private WorkerThreads() {
    }

    private static HandlerThread start() {
        HandlerThread thread = new HandlerThread("launcher-loader", Process.THREAD_PRIORITY_DEFAULT);
        thread.start();
        return thread;
    }

    /** The model thread's looper; a thread whose looper was quit is started afresh. */
    public static synchronized Looper modelLooper() {
        if (!modelThread.isAlive()) {
            modelThread = start();
        }
        return modelThread.getLooper();
    }
}
