package hype;

/**
 * A float kept beside the state that it follows, from an initial value.
 */
public final class FloatWrapper {
    public final WrappedState state;
    public float value;

    public FloatWrapper(WrappedState state, float value) {
        this.state = state;
        this.value = value;
    }
}
