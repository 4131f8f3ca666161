package hype;

/**
 * Trace section names: the system takes at most 127 characters.
 */
public final class TraceLabels {
    private TraceLabels() {
    }

    public static String truncate(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
