/*
 * Hashes a long with Long.hashCode, which XORs the high half into the low half.
 */
package hype;

/**
 * Hashes of longs.
 */
public final class LongHash {

    private LongHash() {
    }

    public static int hash(long value) {
        return Long.hashCode(value);
    }
}
