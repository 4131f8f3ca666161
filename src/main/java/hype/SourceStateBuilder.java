package hype;

/**
 * Builds a source's state; without options of its own, the state takes the scope's defaults.
 */
public final class SourceStateBuilder {
    public final SourceKey key;
    public final StateConfig config;
    public final StateOptions options;

    public SourceStateBuilder(SourceKey key, StateConfig config, StateOptions options) {
        this.key = key;
        this.config = config;
        this.options = options;
    }

    public SourceState build(SourceScope scope, StateOptions defaults) {
        return new SourceState(key, config, options != null ? options : defaults, scope);
    }
}
