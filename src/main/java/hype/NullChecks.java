package hype;

public final class NullChecks {
    /** What applies a composition's nodes: the composer, which emits them as views. */
    public static final Object nullCheck = Composer.class;

    private NullChecks() {
    }

    /** Throws NullPointerException with the message when the value is null. */
    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
