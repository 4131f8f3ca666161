/*
 * Picks the Porter-Duff mode used to mask with a bitmap, either DST_OUT or DST_IN, and fixes it
 * once in the constructor beside the bitmap. DST_OUT is used without sampling in two cases: the
 * device flag is on and the bitmap has the default config, or either side is under 6 pixels.
 * Otherwise the choice rests on the average alpha of the border pixels and the alpha sum of a
 * small interior block.
 */
package hype;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class AlphaMaskMode {
    public final PorterDuffXfermode xfermode;
    public final Bitmap bitmap;

    public AlphaMaskMode(Bitmap bitmap) {
        this.bitmap = bitmap;
        if(com.android.launcher3.DeviceFlags.CONFIG_CHECK_ENABLED && bitmap.getConfig() == BitmapConfigs.defaultConfig()) {
            this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        }
        else {
            if (bitmap.getWidth() >= 6 && bitmap.getHeight() >= 6) {
                // The buffer holds both full side columns and both full end rows, so each corner
                // is counted twice; a 6x6 bitmap gives 24 samples.
                final int[] values = new int[2 * bitmap.getWidth() + 2 * bitmap.getHeight()];
                int p = 0;
                bitmap.getPixels(values, p, 1, 0, 0, 1, bitmap.getHeight());
                p += bitmap.getHeight();
                bitmap.getPixels(values, p, 1, bitmap.getWidth() - 1, 0, 1, bitmap.getHeight());
                p += bitmap.getHeight();
                bitmap.getPixels(values, p, bitmap.getWidth(), 0, 0, bitmap.getWidth(), 1);
                p += bitmap.getWidth();
                bitmap.getPixels(values, p, bitmap.getWidth(), 0, bitmap.getHeight() - 1, bitmap.getWidth(), 1);
                int alphaSum = 0;
                for(int i = 0; i < values.length; i++) {
                    alphaSum += Color.alpha(values[i]);
                }
                // Integer division; e.g. border alphas summing to 2400 over 24 samples give 100,
                // which is under 127, so the border counts as mostly transparent.
                final int averageAlpha = alphaSum / values.length;
                final boolean ignoreTransparent = averageAlpha < 127;

                // The block is one sixth of each side, starting three sixths across and down; for
                // a 60x60 bitmap that is the 10x10 block at (30,30).
                final int[] interior = new int[(bitmap.getWidth() / 6) * (bitmap.getHeight() / 6)];
                bitmap.getPixels(interior, 0, bitmap.getWidth() / 6, bitmap.getWidth() / 6 * 3, bitmap.getHeight() / 6 * 3, bitmap.getWidth() / 6, bitmap.getHeight() / 6);
                int interiorAlphaSum = 0;
                for(int i = 0; i < interior.length; i++) {
                    interiorAlphaSum += Color.alpha(interior[i]);
                }
                final boolean interiorOkay = interiorAlphaSum < 127;
                // DST_IN is chosen only when the border is mostly transparent and the interior
                // alpha sum reaches 127; every other combination falls back to DST_OUT.
                final PorterDuff.Mode mode = ignoreTransparent && !interiorOkay ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.DST_OUT;
                xfermode = new PorterDuffXfermode(mode);
            }
            else {
                xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            }
        }
    }
}
