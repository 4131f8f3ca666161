/*
 * Holds a weight as one int, with shared instances for 400 and 700; equality and hashing go by the
 * value alone, so new FontSpec(700) equals BOLD.
 */
package hype;

/**
 * A restored int.
 */
public final class FontSpec {
    public final int value;

    public FontSpec(int value) {
        this.value = value;
    }

    /** The normal and the bold weight. */
    public static final FontSpec NORMAL = new FontSpec(400);
    public static final FontSpec BOLD = new FontSpec(700);

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSpec && ((FontSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
