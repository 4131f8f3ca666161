package hype;

/**
 * An action on a state; kind 5 sets it to false (hides what it shows).
 */
public final class MutableStateLambda implements MenuAction {
    public final MutableValue state;
    public final int kind;

    public MutableStateLambda(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
