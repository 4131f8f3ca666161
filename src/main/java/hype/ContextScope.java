package hype;

/**
 * A scope that work is launched in, with its context.
 */
public interface ContextScope extends CoroutineScope {
    CoroutineContextBase getCoroutineContext();
}
