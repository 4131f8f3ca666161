package hype;

import android.graphics.Bitmap;

/**
 * An image of an animation: its size, its file (or data URL) and, once loaded, its bitmap.
 */
public final class AnimationImageAsset {
    public final int width;
    public final int height;
    public final String fileName;
    public Bitmap bitmap;

    public AnimationImageAsset(int width, int height, String fileName) {
        this.width = width;
        this.height = height;
        this.fileName = fileName;
    }
}
