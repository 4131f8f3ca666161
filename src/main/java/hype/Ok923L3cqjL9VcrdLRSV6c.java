package hype;

/**
 * Argument checks.
 */
public final class Ok923L3cqjL9VcrdLRSV6c {

    private Ok923L3cqjL9VcrdLRSV6c() {
    }

    /** Rejects an argument that breaks a requirement, with the given message. */
    public static void P40JNmHTff(String message) {
        throw new IllegalArgumentException(message);
    }
}
