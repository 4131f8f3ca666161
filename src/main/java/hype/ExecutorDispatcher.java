package hype;

import java.util.concurrent.Executor;

/**
 * A context's dispatcher: the executor that its work runs on.
 */
public interface ExecutorDispatcher extends ContextElement, Executor {
}
