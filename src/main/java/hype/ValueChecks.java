package hype;

/**
 * Argument checks.
 */
public final class ValueChecks {

    private ValueChecks() {
    }

    /** Throws a NullPointerException naming {@code name} when {@code value} is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
