package hype;

import android.graphics.Rect;

/**
 * Density helpers; sizes packed as PackedPair floats, between pixels and dp.
 */
public final class TrxnHE4OiUI5Lw2 {
    private TrxnHE4OiUI5Lw2() {
    }

    /** Density-independent pixels to whole pixels, rounded. */
    public static int XLWv8R0J2RSx5FuO5KqNI(T2W70TdvTnJ scope, float dp) {
        return Math.round(dp * scope.density);
    }

    /** A rectangle's size in dp. */
    public static long m2aAMGME69m5PNW03z3A64Q522a(Rect rect, DensityInfo density) {
        return PackedPair.pack(density.pxToDp(rect.width()), density.pxToDp(rect.height()));
    }

    /** A size in dp, in pixels. */
    public static long YfnWqslqezYFkM(long sizeDp, DensityInfo density) {
        return PackedPair.pack(density.dpToPx(PackedPair.first(sizeDp)), density.dpToPx(PackedPair.second(sizeDp)));
    }
}
