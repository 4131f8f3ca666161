package hype;

/**
 * Folds fields into a hash code, as a value class's hashCode does; and a measuring node's
 * intrinsic sizes, which are those of the layout that it places as it is.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** Adds the value's bits to the hash so far, then multiplies by the factor. */
    public static int combine(float value, int hash, int factor) {
        return (hash + Float.floatToIntBits(value)) * factor;
    }

    public static int decodeSkip(DecodeOps node, SourceStream scope, ReadBuffer measurable, int height) {
        return measurable.intrinsic(0, height);
    }

    public static int decodeVarint(DecodeOps node, SourceStream scope, ReadBuffer measurable, int height) {
        return measurable.intrinsic(1, height);
    }

    public static int decodeFixed(DecodeOps node, SourceStream scope, ReadBuffer measurable, int width) {
        return measurable.intrinsic(2, width);
    }

    public static int decodeSegment(DecodeOps node, SourceStream scope, ReadBuffer measurable, int width) {
        return measurable.intrinsic(3, width);
    }
}
