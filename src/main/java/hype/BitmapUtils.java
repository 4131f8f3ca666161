package hype;

import android.graphics.Bitmap;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** The settings row's title as plain text, its markup left out. */
    public static String plainText(PreferenceItem item) {
        return android.text.Html.fromHtml(item.getTitle(), android.text.Html.FROM_HTML_MODE_LEGACY).toString();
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

    /** The bitmap at the given size: itself when it has it, else a scaled copy (the original is recycled). */
    public static Bitmap resizeIfNeeded(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Bitmap resized = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return resized;
    }
}
