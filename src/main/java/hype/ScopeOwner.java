package hype;

/**
 * Has a coroutine context that the work it launches inherits.
 */
public interface ScopeOwner {
    CoroutineContextBase getCoroutineContext();
}
