package hype;

/**
 * A holder of one value.
 */
public final class SettableValueHolder extends CompletableValue {
    public Object value;

    @Override
    public void P40JNmHTff(Object value) {
        this.value = value;
    }
}
