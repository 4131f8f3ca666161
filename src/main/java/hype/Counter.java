package hype;

/**
 * A count that is read and set.
 */
public final class Counter {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
