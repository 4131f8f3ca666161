package hype;

/**
 * The key of a context's thread-local element (ThreadLocalElement).
 */
public final class ElementStateKey implements ContextKey {
    public static final ElementStateKey INSTANCE = new ElementStateKey();

    private ElementStateKey() {
    }
}
