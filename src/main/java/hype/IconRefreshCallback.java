package hype;

import java.util.concurrent.Callable;

/**
 * A step chained onto an earlier task: kind 4 calls a {@link Callable} for its result, any other
 * kind runs a {@link Runnable} and gives null.
 */
public final class IconRefreshCallback {
    public final int kind;
    public final Object target;

    public IconRefreshCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object then(ChainedFuture previous) throws Exception {
        if (kind == 4) {
            return ((Callable) target).call();
        }
        ((Runnable) target).run();
        return null;
    }
}
