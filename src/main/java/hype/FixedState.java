/*
 * Holds one value fixed at construction; every getValue call returns that same value.
 */
package hype;

/**
 * A state that never changes.
 */
public final class FixedState implements ObservableState {
    public final Object value;

    public FixedState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
