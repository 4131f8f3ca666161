package hype;

/**
 * Run when authentication succeeds: the state of the protected page becomes granted.
 */
public final class SuccessCallback {
    public final MutableValue state;
    public final int kind;

    public SuccessCallback(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    public void invoke() {
        state.setValue(Boolean.TRUE);
    }
}
