package hype;

/**
 * A flow that takes a context and buffer settings into itself instead of being wrapped again.
 */
public interface FusibleFlow extends ContextFlow {
    ContextFlow fuse(CoroutineContextBase context, int capacity, int onBufferOverflow);
}
