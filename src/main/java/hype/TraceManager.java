package hype;

/**
 * Begins spans on the current thread.
 */
public final class TraceManager {

    public TraceSpan beginSpan(String name) {
        return new TraceSpan(name);
    }

    public TraceSection beginSection(String name) {
        return new TraceSection(name);
    }
}
