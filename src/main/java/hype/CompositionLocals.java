package hype;

/**
 * Keys of the values that composition code reads from its composer.
 */
public final class CompositionLocals {
    private static final Object LOCAL_CONTEXT = new Object();

    private CompositionLocals() {
    }

    public static Object localContext() {
        return LOCAL_CONTEXT;
    }
}
