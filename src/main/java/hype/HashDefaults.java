package hype;

/**
 * Defaults of the 128-bit Murmur3 hash: its seed.
 */
public final class HashDefaults {
    public static final int seed = 0;

    private HashDefaults() {
    }
}
