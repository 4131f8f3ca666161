package hype;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * A function whose kind says what it computes. Kind 4: over the finished futures of a scheduler's
 * initialization, nothing, once each succeeded; the first failure is thrown.
 */
public final class IndexedFunction {
    public final int kind;
    public final Object owner;

    public IndexedFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public Object apply(Object input) throws ExecutionException {
        if (kind == 4) {
            for (ListenableFuture future : ((FutureList) input).futures) {
                Futures.getDone(future);
            }
        }
        return null;
    }
}
