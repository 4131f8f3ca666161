/*
 * Provides a singleton for layer outsets whose left, top, right and bottom are all the constant
 * zero. The validity check, equality, hash and string form are computed from those zero constants
 * rather than from instance fields.
 */
package hype;

public final class LayerOutsets {

    public static final LayerOutsets INSTANCE = new LayerOutsets();

    static {
        // Runs once at class initialization, and with every value zero none of the comparisons is
        // negative.
        if (FloatUtils.compare(0.0f, 0.0f) < 0 || FloatUtils.compare(0.0f, 0.0f) < 0 || FloatUtils.compare(0.0f, 0.0f) < 0 || FloatUtils.compare(0.0f, 0.0f) < 0) {
            IllegalArgumentThrower.throwIllegalArgument("Layer outsets must be non-negative");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayerOutsets)) {
            return false;
        }
        // All four comparisons use equal constants, so any two LayerOutsets instances compare
        // equal.
        if (FloatUtils.equal(0.0f, 0.0f) && FloatUtils.equal(0.0f, 0.0f) && FloatUtils.equal(0.0f, 0.0f) && FloatUtils.equal(0.0f, 0.0f)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the four components with a multiplier of 31, and every instance hashes to the same
        // value.
        return Float.floatToIntBits(0.0f) + HashCombiner.combine(0.0f, HashCombiner.combine(0.0f, Float.floatToIntBits(0.0f) * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "LayerOutsets(left=" + FloatUtils.format(0.0f) + ", top=" + FloatUtils.format(0.0f) + ", right=" + FloatUtils.format(0.0f) + ", bottom=" + FloatUtils.format(0.0f) + ")";
    }
}
