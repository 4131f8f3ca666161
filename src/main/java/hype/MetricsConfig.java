package hype;

/**
 * How window metrics are worked out: the helper for older platforms, none by default.
 */
public final class MetricsConfig {
    public final Object compatHelper;

    public MetricsConfig(Object compatHelper) {
        this.compatHelper = compatHelper;
    }
}
