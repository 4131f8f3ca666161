/*
 * Holds one shared instance and a default MetricsConfig whose compat helper is null.
 */
package hype;

/**
 * The window metrics' default configuration.
 */
public final class MetricsDefaults {
    public static final MetricsDefaults INSTANCE = new MetricsDefaults();
    public static final MetricsConfig config = new MetricsConfig(null);

    private MetricsDefaults() {
    }
}
