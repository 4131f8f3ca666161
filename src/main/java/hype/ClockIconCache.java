package hype;

/**
 * The clock app's metadata and the last clock layers loaded, with the density and scale option
 * they were loaded for.
 */
public final class ClockIconCache {
    public static ClockMetadata metadata;
    public static ClockLayers cachedLayers;
    public static int cachedDensity;
    public static boolean cachedWithScale;

    private ClockIconCache() {
    }
}
