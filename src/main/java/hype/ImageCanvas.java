package hype;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A canvas that draws images at its origin.
 */
public final class ImageCanvas {
    public final Canvas canvas;

    public ImageCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void drawImage(RasterImage image, Paint paint) {
        canvas.drawBitmap(image.bitmap, 0f, 0f, paint);
    }
}
