/*
 * Acts as the identity of context combination: lookups find nothing, and a fold hands back its
 * initial value untouched.
 */
package hype;

/**
 * The coroutine context without elements.
 */
public final class EmptyCtx implements CoroutineContextBase {
    public static final EmptyCtx INSTANCE = new EmptyCtx();

    private EmptyCtx() {
    }

    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public CoroutineContextBase plus(CoroutineContextBase context) {
        // Combining with nothing gives back the other context itself, not a copy.
        return context;
    }

    @Override
    public CoroutineContextBase minusKey(ContextKey key) {
        return this;
    }
}
