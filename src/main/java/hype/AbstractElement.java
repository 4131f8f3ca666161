package hype;

/**
 * Base of the coroutine context's elements.
 */
public abstract class AbstractElement implements ContextElement {
}
