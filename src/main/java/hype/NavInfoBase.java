package hype;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A scope that work is launched in; {@link #forType} gives the scope that runs on a dispatcher.
 */
public abstract class NavInfoBase implements CoroutineScope {
    private static final ExecutorService IO = Executors.newCachedThreadPool(daemon("io"));
    private static final ExecutorService DEFAULT = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()), daemon("default"));

    /**
     * Where work launched in this scope runs.
     */
    public Executor executor = DEFAULT;

    public static NavInfoBase forType(DispatcherType type) {
        NavInfoBase scope = new NavInfoBase() {
        };
        scope.executor = executorOf(type);
        return scope;
    }

    /** The scope of an activity's work: it runs on the main thread. */
    public static NavInfoBase scopeOf(Object owner) {
        return forType(DispatcherType.MAIN);
    }

    public static Executor executorOf(DispatcherType type) {
        switch (type) {
            case IO:
                return IO;
            case MAIN:
                Handler handler = new Handler(Looper.getMainLooper());
                return handler::post;
            default:
                return DEFAULT;
        }
    }

    static java.util.concurrent.ThreadFactory daemon(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, "launcher-" + name);
            thread.setDaemon(true);
            return thread;
        };
    }
}
