package hype;

/**
 * Tells whether a node can start a segment: one that exists.
 */
public final class SegmentValidator {
    private SegmentValidator() {
    }

    public static boolean isValid(Object node) {
        return node != null;
    }
}
