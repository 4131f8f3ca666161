package hype;

/**
 * A screen's density and font scale.
 */
public final class DensityInfo implements ScreenDensity {
    public final float density;
    public final float fontScale;

    public DensityInfo(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float dpToPx(float dp) {
        return dp * density;
    }

    @Override
    public float pxToDp(float px) {
        return px / density;
    }

    /** An sp text unit's value in dp: scaled by the font scale. */
    @Override
    public float spToDp(long sp) {
        return TextUnits.valueOf(sp) * fontScale;
    }
}
