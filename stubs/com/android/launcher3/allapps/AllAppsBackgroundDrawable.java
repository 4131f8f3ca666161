/*
 * Stand-in for Launcher3's AllAppsBackgroundDrawable (outside code): the background shown behind
 * search results, a solid colour faded by its alpha.
 */
package com.android.launcher3.allapps;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class AllAppsBackgroundDrawable extends Drawable {
    /** The layer that is drawn, holding the alpha. */
    public final Layer layer = new Layer();
    /** The running fade, if any. */
    public Animator fadeAnimator;
    private final Paint paint = new Paint();

    public AllAppsBackgroundDrawable(Context context) {
        paint.setColor(context.getColor(android.R.color.darker_gray));
    }

    @Override
    public void draw(Canvas canvas) {
        paint.setAlpha(layer.alpha);
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        layer.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return layer.alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** A drawn layer's state. */
    public static final class Layer {
        /** Alpha, 0 to 255. */
        public int alpha = 255;
    }
}
