package hype;

/**
 * Holds the state of a change between two states.
 */
public final class HD4CEDUGS5 {
    public final WritableState P40JNmHTff;

    public HD4CEDUGS5(WritableState state) {
        this.P40JNmHTff = state;
    }
}
