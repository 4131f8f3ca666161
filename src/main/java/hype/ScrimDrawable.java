/*
 * Draws a rounded-rect scrim from public fields that callers set directly or through setters.
 * setCornerRadii and setBitmap store their value and call invalidateSelf, setAlpha does so only on
 * a change, and setRect only sets rect. draw rebuilds the clip path from rect and cornerRadii on
 * every call, so new values show on the next draw.
 */
package hype;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A blurred-wallpaper layer: within a rounded rect it draws the bitmap, laid over its bounds,
 * and its colour over that, both at the drawable's alpha.
 */
public final class ScrimDrawable extends Drawable {
    /**
     * Fills the colour over rect, and its alpha is set again on each draw that fills.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bitmap filtering smooths the bitmap when it is scaled into the bounds.
     */
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final RectF rect = new RectF();
    public final Path path = new Path();
    public int color;
    public int alpha = 255;
    /**
     * Zero radii give a plain rectangle until setCornerRadii is called.
     */
    public CornerRadii cornerRadii = new CornerRadii(0f, 0f);
    public Bitmap bitmap;

    public final void setCornerRadii(CornerRadii radii) {
        this.cornerRadii = radii;
        invalidateSelf();
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidateSelf();
    }

    public final void setRect(float left, float top, float right, float bottom) {
        rect.set(left, top, right, bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn when the drawable is fully transparent, or when there is no bitmap and
        // the colour has zero alpha.
        if (alpha == 0 || (bitmap == null && Color.alpha(color) == 0)) {
            return;
        }
        // The reset is needed because addRoundRect appends, so without it each draw would add
        // another round rect to the path.
        path.reset();
        path.addRoundRect(rect, cornerRadii.x, cornerRadii.y, Path.Direction.CW);
        // save and restore confine the clip to this drawable, so later drawing on the canvas is
        // not clipped.
        canvas.save();
        canvas.clipPath(path);
        if (bitmap != null) {
            bitmapPaint.setAlpha(alpha);
            // A null source rect scales the whole bitmap into getBounds(), which may differ from
            // rect, and the clip trims it to the rounded rect.
            canvas.drawBitmap(bitmap, null, getBounds(), bitmapPaint);
        }
        if (Color.alpha(color) != 0) {
            paint.setColor(color);
            // The colour's own alpha is scaled by the drawable's, for example 128 * 200 / 255 =
            // 100 with integer division.
            paint.setAlpha(Color.alpha(color) * alpha / 255);
            canvas.drawRect(rect, paint);
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bitmapPaint.setColorFilter(colorFilter);
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
