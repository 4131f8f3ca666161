package hype;

/**
 * A context element that a new coroutine gets a copy of rather than the element itself.
 */
public interface CopyableElement extends CoroutineContextBase {
    CoroutineContextBase copyForChild();
}
