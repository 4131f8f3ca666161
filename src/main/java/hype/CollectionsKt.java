package hype;

/**
 * Errors of the collection helpers.
 */
public final class CollectionsKt {

    private CollectionsKt() {
    }

    /** A count went past Integer.MAX_VALUE. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
