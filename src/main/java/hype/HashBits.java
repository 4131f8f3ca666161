package hype;

/**
 * The width in bits of the Murmur3 hash's digest.
 */
public final class HashBits {
    public static final int width = 128;

    private HashBits() {
    }
}
