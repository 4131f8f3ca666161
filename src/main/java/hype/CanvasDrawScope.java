package hype;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A paint scope that also gives its canvas for images and the paints that it draws with.
 */
public class CanvasDrawScope extends PaintScope {
    public final DrawParams drawParams;

    public CanvasDrawScope(Canvas canvas, long size, float density) {
        super(canvas, size, density);
        drawParams = new DrawParams(new ImageCanvas(canvas));
    }

    /** A paint of the brush (none: no colour of its own), style, alpha and filter. */
    public Paint configurePaint(PaintBrush brush, ShapeStyle style, float alpha, TintFilter filter, int blendMode, int quality) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (brush != null) {
            brush.applyTo(paint);
        }
        style.applyTo(paint);
        paint.setAlpha(Math.round(alpha * 255));
        if (filter != null) {
            paint.setColorFilter(filter.filter);
        }
        paint.setFilterBitmap(quality != 0);
        return paint;
    }
}
