package hype;

/**
 * A source bound with a configuration.
 */
public final class Binding {
    public final BindingSource source;
    public final Object config;

    public Binding(BindingSource source, Object config) {
        this.source = source;
        this.config = config;
    }
}
