/*
 * Keeps a snapshot of futures: copyOf copies the collection once and wraps the copy read-only, so
 * later changes to the source never reach it, and size counts the copy.
 */
package hype;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A fixed list of futures.
 */
public final class FutureList {
    public final List<ListenableFuture> futures;

    private FutureList(List<ListenableFuture> futures) {
        this.futures = futures;
    }

    public static FutureList copyOf(Collection futures) {
        return new FutureList(Collections.unmodifiableList(new ArrayList<ListenableFuture>(futures)));
    }

    public int size() {
        return futures.size();
    }
}
