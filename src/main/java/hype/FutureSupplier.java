package hype;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * Starts work and gives its future; get gives a value at once.
 */
public interface FutureSupplier {
    ListenableFuture call() throws ExecutionException;

    Object get();
}
