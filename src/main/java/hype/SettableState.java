package hype;

/**
 * A state that is set by {@link #setValue(Object)} and tells its observers of each new value.
 */
public final class SettableState extends StateHolder {
    private volatile Object value;

    public SettableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        value = newValue;
        notifyObservers();
    }
}
