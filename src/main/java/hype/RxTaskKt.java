package hype;

/**
 * Requirement checks.
 */
public final class RxTaskKt {

    private RxTaskKt() {
    }

    /** Fails the requirement with {@code message}. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
