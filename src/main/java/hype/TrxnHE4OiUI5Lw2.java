package hype;

/**
 * Density helpers.
 */
public final class TrxnHE4OiUI5Lw2 {
    private TrxnHE4OiUI5Lw2() {
    }

    /** Density-independent pixels to whole pixels, rounded. */
    public static int XLWv8R0J2RSx5FuO5KqNI(T2W70TdvTnJ scope, float dp) {
        return Math.round(dp * scope.density);
    }
}
