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

    /** Whether the dark theme is on; off unless provided. */
    public static final Local LocalDarkTheme = new Local(Boolean.FALSE);

    /** A key of a provided value, with the value that code reads where none is provided. */
    public static final class Local {
        public final Object defaultValue;

        public Local(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
