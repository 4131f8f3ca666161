package hype;

/**
 * A holder of one value.
 */
public final class SettableValueHolder extends CompletableValue {
    public Object value;

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
