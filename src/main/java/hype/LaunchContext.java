package hype;

import java.util.concurrent.Executor;

/**
 * Extra context for launched work; {@link #EMPTY} keeps the scope's own executor.
 */
public final class LaunchContext {
    public static final LaunchContext EMPTY = new LaunchContext(null);

    public final Executor executor;

    public LaunchContext(Executor executor) {
        this.executor = executor;
    }
}
