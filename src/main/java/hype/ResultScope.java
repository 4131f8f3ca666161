package hype;

/**
 * A value that work launched in it produces: a scope (its work runs on the scope's executor) whose
 * value is set when the work is done; {@link #state} tells its observers.
 */
public class ResultScope extends NavInfoBase implements MutableResult, MutableValue {
    public final StateHolder state = new StateHolder();

    public ResultScope(Object initial) {
        state.value = initial;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
