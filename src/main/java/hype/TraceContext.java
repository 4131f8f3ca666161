package hype;

/**
 * A span of tracing: its name and the span it runs in.
 */
public final class TraceContext {
    public final String name;
    public final TraceContext parent;

    public TraceContext(String name, TraceContext parent) {
        this.name = name;
        this.parent = parent;
    }

    /** The names from the outermost span to this one, e.g. "Update x > Initialize x". */
    public String path() {
        return parent == null ? name : parent.path() + " > " + name;
    }
}
