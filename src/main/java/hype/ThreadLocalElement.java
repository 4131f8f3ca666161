package hype;

/**
 * A context element that sets a thread's local value while a coroutine runs there; its state is
 * 0 once it has left the context.
 */
public abstract class ThreadLocalElement extends AbstractElement {
    public int state;
}
