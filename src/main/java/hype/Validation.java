package hype;

/**
 * Rejects an argument that breaks a rule.
 */
public final class Validation {
    private Validation() {
    }

    /** Throws IllegalArgumentException with {@code message}. */
    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }
}
