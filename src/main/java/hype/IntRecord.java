/*
 * An immutable holder of a single restored int value.
 */
package hype;

/**
 * A restored int.
 */
public final class IntRecord {
    public final int value;

    public IntRecord(int value) {
        this.value = value;
    }
}
