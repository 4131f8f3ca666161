package hype;

/**
 * Packs two ints into a long.
 */
public final class Packer {

    private Packer() {
    }

    /** {@code high} in the upper 32 bits, {@code low} in the lower 32. */
    public static long pack(int high, int low) {
        return ((long) high << 32) | (low & 0xffffffffL);
    }
}
