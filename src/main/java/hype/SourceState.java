package hype;

/**
 * The state of a source in a scope: its key, its config and its options.
 */
public final class SourceState {
    public final SourceKey key;
    public final StateConfig config;
    public final StateOptions options;
    public final SourceScope scope;

    public SourceState(SourceKey key, StateConfig config, StateOptions options, SourceScope scope) {
        this.key = key;
        this.config = config;
        this.options = options;
        this.scope = scope;
    }
}
