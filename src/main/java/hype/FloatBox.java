/*
 * Wraps one float, set at construction and never changed after.
 */
package hype;

/**
 * A restored float.
 */
public final class FloatBox {
    public final float value;

    public FloatBox(float value) {
        this.value = value;
    }
}
