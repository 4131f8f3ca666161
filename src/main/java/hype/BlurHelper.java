package hype;

import java.util.concurrent.CompletableFuture;

/**
 * Helpers for task results.
 */
public final class BlurHelper {
    private BlurHelper() {
    }

    /** A task that has already ended with {@code value}. */
    public static ChainedFuture completedFuture(Object value) {
        return new ChainedFuture(CompletableFuture.completedFuture(value));
    }
}
