package hype;

/**
 * Sizes packed as PackedPair floats (width, height).
 */
public final class SizeMath {
    private SizeMath() {
    }

    public static float minDimension(long size) {
        return Math.min(PackedPair.first(size), PackedPair.second(size));
    }
}
