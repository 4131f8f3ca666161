/*
 * A single shared instance with no state or behavior of its own.
 */
package hype;

/**
 * What gives window metrics.
 */
public final class MetricsCalculatorHost {
    public static final MetricsCalculatorHost INSTANCE = new MetricsCalculatorHost();

    private MetricsCalculatorHost() {
    }
}
