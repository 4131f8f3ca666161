/*
 * A mutable box for a single int, which starts at 0 unless a value is given.
 */
package hype;

public final class IntHolder {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
