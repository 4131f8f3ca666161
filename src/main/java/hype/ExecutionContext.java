package hype;

import java.util.concurrent.Executor;

/**
 * Where shared work runs; {@link #IMMEDIATE} runs it in the caller's thread.
 */
public final class ExecutionContext {
    public static final ExecutionContext IMMEDIATE = new ExecutionContext(Runnable::run);

    public final Executor executor;

    public ExecutionContext(Executor executor) {
        this.executor = executor;
    }
}
