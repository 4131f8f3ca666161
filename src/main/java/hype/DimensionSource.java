package hype;

/**
 * A surface's shape: its corners' radius in dp.
 */
public final class DimensionSource {
    public final float dp;

    public DimensionSource(float dp) {
        this.dp = dp;
    }
}
