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

    /** Logs the message as a warning. */
    public static void warn(String message) {
        android.util.Log.w("BitmapConfigs", message);
    }

    /** Throws IllegalStateException with the given message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** As fail. */
    public static void reportMissing(String message) {
        fail(message);
    }

    /** As fail: a report of an error that stops the caller. */
    public static void reportError(String message) {
        fail(message);
    }
}
