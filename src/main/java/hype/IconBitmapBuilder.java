package hype;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws a rounded shape in one colour with a soft shadow under it into a bitmap that leaves room
 * for the shadow on every side.
 */
public final class IconBitmapBuilder {
    /** The shadow's colour: black at a quarter alpha. */
    private static final int SHADOW_COLOR = 0x40000000;

    public final int color;
    /** The shadow's blur radius, in pixels. */
    public float shadowRadius = 1f;
    /** How far the shadow falls below the shape, in pixels. */
    public float shadowDy = 1f;
    /** The corner radius of the last shape drawn. */
    public float ringRadius;

    public IconBitmapBuilder(int color) {
        this.color = color;
    }

    /**
     * A bitmap with a width x height shape of the given corner radius at its centre, and its
     * shadow.
     */
    public Bitmap createBitmap(float radius, int width, int height) {
        int margin = (int) Math.ceil(shadowRadius + Math.max(Math.abs(shadowDx), Math.abs(shadowDy)));
        Bitmap bitmap = Bitmap.createBitmap(width + 2 * margin, height + 2 * margin, Bitmap.Config.ARGB_8888);
        RectF bounds = new RectF(margin, margin, margin + width, margin + height);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, SHADOW_COLOR);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        canvas.setBitmap(null);
        ringRadius = radius;
        this.bounds = bounds;
        return bitmap;
    }

    /** How far the shadow falls to the right of the shape, in pixels. */
    public float shadowDx;

    /** The shape's rect in the last bitmap drawn. */
    public RectF bounds;
}
