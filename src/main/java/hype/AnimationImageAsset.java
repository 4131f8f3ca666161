package hype;

import android.graphics.Bitmap;

/**
 * An image of an animation: its size, its file (or data URL) and, once loaded, its bitmap.
 */
public final class AnimationImageAsset {
    public final int P40JNmHTff;
    public final int CQNIiBaxvrETfKNeeG2U;
    public final String NnfJkg4ZIfyRrfYLV4nbV4dCrMFW;
    public Bitmap m2aAMGME69m5PNW03z3A64Q522a;

    public AnimationImageAsset(int width, int height, String fileName) {
        this.P40JNmHTff = width;
        this.CQNIiBaxvrETfKNeeG2U = height;
        this.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW = fileName;
    }
}
