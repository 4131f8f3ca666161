package hype;

/**
 * How a source's state is kept: the source it reads.
 */
public final class StateConfig {
    public final StateSource source;

    public StateConfig(StateSource source) {
        this.source = source;
    }
}
