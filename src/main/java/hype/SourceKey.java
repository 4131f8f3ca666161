package hype;

/**
 * The key that a source's state is known by: the source.
 */
public final class SourceKey {
    public final StateSource source;

    public SourceKey(StateSource source) {
        this.source = source;
    }
}
