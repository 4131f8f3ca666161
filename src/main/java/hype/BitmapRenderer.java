/*
 * Renders a drawing callback into a bitmap of the given width and height. A flag, fixed when the
 * class loads, picks the path: either draw straight onto a new ARGB_8888 bitmap, or record a
 * Picture first and build the bitmap from it.
 */
package hype;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;

public abstract class BitmapRenderer {
    public static final boolean usePictureRecording = com.android.launcher3.LauncherUtils.SUPPORTS_PICTURE_BITMAPS;

    public static Bitmap renderBitmap(int i, int i2, CanvasDrawer drawAction) {
        if (!usePictureRecording) {
            Bitmap bitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawAction.draw(canvas);
            return bitmap;
        }
        // record into a Picture and build the bitmap from it
        Picture pic = new Picture();
        Canvas picCanvas = pic.beginRecording(i, i2);
        drawAction.draw(picCanvas);
        // Recording must be closed before the Picture can be turned into a bitmap.
        pic.endRecording();
        return Bitmap.createBitmap(pic);
    }

    /** As renderBitmap. */
    public static Bitmap usePictureRecording(int i, int i2, CanvasDrawer drawAction) {
        return renderBitmap(i, i2, drawAction);
    }
}
