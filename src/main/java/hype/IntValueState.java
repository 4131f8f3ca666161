package hype;

/**
 * A whole-number value that can be read and set.
 */
public final class IntValueState {
    public int value;

    public IntValueState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
