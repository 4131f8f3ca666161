package hype;

/**
 * The value-change callbacks that settings rows get when they are given none, told apart by kind
 * (28: gesture actions, 29: multiple choices); each takes the new value and does nothing more.
 */
public final class PreferenceCallbacks implements ValueChangeListener {
    public final int kind;

    public PreferenceCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return NoValue.INSTANCE;
    }
}
