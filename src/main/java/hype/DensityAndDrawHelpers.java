package hype;

import android.graphics.Rect;

/**
 * Density helpers; sizes packed as PackedPair floats, between pixels and dp.
 */
public final class DensityAndDrawHelpers {
    private DensityAndDrawHelpers() {
    }

    /** Density-independent pixels to whole pixels, rounded. */
    public static int roundToPx(PlacementScope scope, float dp) {
        return Math.round(dp * scope.density);
    }

    /** Paints the path with the brush; mask bit 2 leaves the alpha at 1. */
    public static void drawPath(ContentDrawScope scope, Object path, Brush brush, float alpha, Object style, int mask) {
        scope.paint(path, brush, (mask & 4) != 0 ? 1f : alpha);
    }

    /** Paints the area with the brush; the mask leaves the corner, size and alpha at the whole area, 1. */
    public static void drawRect(ContentDrawScope scope, Brush brush, long topLeft, long size, float alpha, Object style, int mask) {
        scope.paint(null, brush, (mask & 8) != 0 ? 1f : alpha);
    }

    /** A rectangle's size in dp. */
    public static long sizeInDp(Rect rect, DensityInfo density) {
        return PackedPair.pack(density.pxToDp(rect.width()), density.pxToDp(rect.height()));
    }

    /** A size in dp, in pixels. */
    public static long sizeToPx(long sizeDp, DensityInfo density) {
        return PackedPair.pack(density.dpToPx(PackedPair.first(sizeDp)), density.dpToPx(PackedPair.second(sizeDp)));
    }
}
