package hype;

/**
 * The state that shared work reads from.
 */
public final class UpstreamSource {
    public final StateHolder state;

    public UpstreamSource(StateHolder state) {
        this.state = state;
    }
}
