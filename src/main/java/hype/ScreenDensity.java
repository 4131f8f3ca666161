package hype;

/**
 * A screen's density: density-independent pixels (dp) and scaled pixels (sp, a packed text unit)
 * to pixels and back.
 */
public interface ScreenDensity {
    float dpToPx(float dp);

    float pxToDp(float px);

    float spToDp(long sp);
}
