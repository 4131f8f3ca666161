package hype;

/**
 * Argument checks.
 */
public final class IllegalArgumentThrower {

    private IllegalArgumentThrower() {
    }

    /** Rejects an argument that breaks a requirement, with the given message. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
