package hype;

/**
 * Places a popup along one axis of its window.
 */
public final class Placement {
    private Placement() {
    }

    /**
     * Where a popup of {@code size} starts on an axis of {@code window}: at {@code start} left to
     * right, mirrored otherwise, and kept inside the window where it fits.
     */
    public static int alignAxis(int start, int size, int window, boolean leftToRight) {
        int position = leftToRight ? start : window - start - size;
        return Math.max(0, Math.min(position, window - size));
    }
}
