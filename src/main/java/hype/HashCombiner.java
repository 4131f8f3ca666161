package hype;

/**
 * Folds fields into a hash code, as a value class's hashCode does.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** Adds the value's bits to the hash so far, then multiplies by the factor. */
    public static int combine(float value, int hash, int factor) {
        return (hash + Float.floatToIntBits(value)) * factor;
    }
}
