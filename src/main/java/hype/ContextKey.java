package hype;

/**
 * The key that an element of a coroutine context is found by.
 */
public interface ContextKey {
}
