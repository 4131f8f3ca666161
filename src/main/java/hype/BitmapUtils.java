package hype;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * {@code overlay} at strength {@code fraction} drawn over an opaque {@code background}.
     */
    public static int blendElevation(float fraction, int background, int overlay) {
        int alpha = ArrayUtils2.alphaToInt(fraction * 255f);
        return ColorUtilsKt.blend(ColorUtilsKt.setAlpha(overlay, alpha), background);
    }

    /** The drawable's bitmap, drawn at its own size when it holds none (IconsHandler's drawing). */
    public static android.graphics.Bitmap toBitmap(android.graphics.drawable.Drawable drawable) {
        return IconsHandler.drawableToBitmap(drawable);
    }
}
