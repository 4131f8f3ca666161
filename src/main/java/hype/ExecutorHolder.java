package hype;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;

/**
 * A pool that holds itself as its executor; shutdown shuts it down.
 */
public class ExecutorHolder extends ForkJoinPool {
    public final ExecutorService executor = this;
}
