/*
 * Holds one restored int value that never changes after construction.
 */
package hype;

/**
 * A restored int.
 */
public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
