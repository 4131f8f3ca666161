/*
 * Draws circles, rectangles, lines, bitmaps and text onto a wrapped Android canvas. Points, sizes
 * and corner radii arrive as two floats packed in a long and are read back through PackedPair;
 * drawImage is the exception and reads whole ints. Each shape call builds a new anti-aliased Paint
 * from a packed colour or a brush and then lets the style adjust it. The text calls borrow the
 * layout's own paint and put its colour back after drawing.
 */
package hype;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;

/**
 * Drawing on a canvas of a size (packed: width's float bits high, height's low) at a density.
 */
public class PaintScope {
    public final Canvas canvas;
    public final long size;
    public final float density;

    public PaintScope(Canvas canvas, long size, float density) {
        this.canvas = canvas;
        this.size = size;
        this.density = density;
    }

    public long getSize() {
        return size;
    }

    public float dpToPx(float dp) {
        return dp * density;
    }

    /** The middle of the size, packed as the size is. */
    public long getCenter() {
        // Halves each part of the size: a size of (200, 100) gives a centre of (100, 50).
        return PackedPair.pack(PackedPair.first(size) / 2f, PackedPair.second(size) / 2f);
    }

    /** The rectangle from a packed top-left point over a packed size. */
    protected static RectF rect(long topLeft, long size) {
        float left = PackedPair.first(topLeft);
        float top = PackedPair.second(topLeft);
        // Right and bottom are the left and top plus the width and height: top-left (10, 20) over
        // size (30, 40) gives (10, 20, 40, 60).
        return new RectF(left, top, left + PackedPair.first(size), top + PackedPair.second(size));
    }

    private static Paint paint(long color, ShapeStyle style) {
        // A new Paint is made for each draw, so no setting carries over from one draw to the next.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(IoUtils.toColorInt(color));
        // The style is applied after the colour has been set.
        style.applyTo(paint);
        return paint;
    }

    private static Paint paint(PaintBrush brush, float alpha, ShapeStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint);
        // Alpha scales the brush's own alpha rather than replacing it: 0.5 on a brush alpha of 200
        // gives 100.
        paint.setAlpha(Math.round(alpha * paint.getAlpha()));
        style.applyTo(paint);
        return paint;
    }

    public void drawCircle(long color, float radius, long center, ShapeStyle style) {
        canvas.drawCircle(PackedPair.first(center), PackedPair.second(center), radius, paint(color, style));
    }

    public void drawBrushCircle(float radius, long center, PaintBrush brush) {
        // Full alpha and the default style.
        canvas.drawCircle(PackedPair.first(center), PackedPair.second(center), radius,
                paint(brush, 1f, DrawDefaults.DEFAULT_STYLE));
    }

    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, ShapeStyle style) {
        // The corner radius is packed as well, the x radius first and the y radius second.
        canvas.drawRoundRect(rect(topLeft, size), PackedPair.first(cornerRadius), PackedPair.second(cornerRadius),
                paint(color, style));
    }

    /** A line of a width from start to end, with Paint.Cap's ordinal cap. */
    public void drawLine(long color, long start, long end, float width, int cap) {
        Paint paint = paint(color, DrawDefaults.DEFAULT_STYLE);
        paint.setStrokeWidth(width);
        // The cap is an index into Paint.Cap.values(), so a value outside its range throws
        // ArrayIndexOutOfBoundsException.
        paint.setStrokeCap(Paint.Cap.values()[cap]);
        canvas.drawLine(PackedPair.first(start), PackedPair.second(start), PackedPair.first(end), PackedPair.second(end), paint);
    }

    public void drawRect(long color, long topLeft, long size, RenderStyle style, int blendMode) {
        canvas.drawRect(rect(topLeft, size), paint(color, style));
    }

    public void drawBrushRect(PaintBrush brush, long topLeft, long size, float alpha, ShapeStyle style, int blendMode) {
        canvas.drawRect(rect(topLeft, size), paint(brush, alpha, style));
    }

    /**
     * The image's part of {@code srcSize} (whole pixels: width high, height low) from its origin,
     * drawn over {@code dstSize} at {@code offset}.
     */
    public void drawImage(RasterImage image, long offset, long srcSize, long dstSize, float alpha, TintFilter filter, int quality) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Alpha runs from 0 to 1 and is scaled to 0 to 255: 0.5 gives Math.round(127.5), which is
        // 128.
        paint.setAlpha(Math.round(alpha * 255));
        if (filter != null) {
            paint.setColorFilter(filter.filter);
        }
        // Any nonzero quality turns on bitmap filtering for the scaled draw.
        paint.setFilterBitmap(quality != 0);
        // The offset packs whole pixels, with x in the high 32 bits and y in the low 32; the casts
        // split them apart.
        int left = (int) (offset >> 32);
        int top = (int) offset;
        // The source rectangle starts at the bitmap's origin, and the destination rectangle is
        // dstSize laid at the offset, so the image stretches when the two sizes differ.
        canvas.drawBitmap(image.bitmap, new Rect(0, 0, (int) (srcSize >> 32), (int) srcSize),
                new Rect(left, top, left + (int) (dstSize >> 32), top + (int) dstSize), paint);
    }

    /** The text in the brush's colour at an alpha, its paint set back afterwards. */
    public void drawText(TextLayoutData text, PaintBrush brush, float alpha, RenderStyle style, int decoration) {
        TextPaint textPaint = text.layout.getPaint();
        // The colour is saved because this paint belongs to the layout and is used again by its
        // later draws.
        int color = textPaint.getColor();
        brush.applyTo(textPaint);
        textPaint.setAlpha(Math.round(alpha * textPaint.getAlpha()));
        text.layout.draw(canvas);
        // Restoring the ARGB colour also undoes the alpha set above, since the alpha is part of
        // that int.
        textPaint.setColor(color);
    }

    public void drawTextColored(TextLayoutData text, long color, ShapeStyle style) {
        TextPaint textPaint = text.layout.getPaint();
        // The paint is the layout's own, so its colour is saved here and put back after the draw.
        int previous = textPaint.getColor();
        textPaint.setColor(IoUtils.toColorInt(color));
        text.layout.draw(canvas);
        textPaint.setColor(previous);
    }
}
