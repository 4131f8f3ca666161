package hype;

/**
 * A coroutine context whose elements are found by key, and which can be folded over, joined with
 * another context and have an element taken out.
 */
public interface CoroutineContextBase extends CoroutineContext {
    /** The element under the key, or null. */
    ContextElement get(ContextKey key);

    /** Runs operation over the elements, each time with the value so far and the element. */
    Object fold(Function2 operation, Object initial);

    /** This context with the other's elements added, the other's replacing those of the same key. */
    CoroutineContextBase plus(CoroutineContextBase context);

    /** This context without the element under the key. */
    CoroutineContextBase minusKey(ContextKey key);
}
