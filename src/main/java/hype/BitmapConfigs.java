package hype;

import android.graphics.Bitmap;

public final class BitmapConfigs {

    private BitmapConfigs() {
    }

    /**
     * The config of bitmaps that the platform decodes into graphics memory, whose pixels can't be
     * read.
     */
    public static Bitmap.Config defaultConfig() {
        return Bitmap.Config.HARDWARE;
    }
}
