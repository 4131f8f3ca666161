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

    /**
     * Shows a text field's selection handle at its source's place. Compose's renderer is not
     * rebuilt and the composition's host shows no handles, so nothing is shown.
     */
    public static void renderHandle(HandlePositionSource source, boolean isStartHandle, int offset, boolean reversed,
            long size, float lineHeight, PointerInputModifier modifier, Composer composer, int changed) {
    }
}
