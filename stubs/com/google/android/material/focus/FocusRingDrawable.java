/*
 * Stand-in for a Material focus ring (no served Material package holds it): a ring drawn around its
 * bounds, as far as its progress, 0 to 1.
 */
package com.google.android.material.focus;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import hype.AnimatorDispatcher;

public class FocusRingDrawable extends Drawable {
    /** The ring's progress. */
    public float F36QsjAaQZ2VOv3221F;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FocusRingDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    /** Draws the ring in; a cancel shows it whole at once. */
    public ValueAnimator animateIn() {
        ValueAnimator animator = ValueAnimator.ofFloat(F36QsjAaQZ2VOv3221F, 1f);
        animator.addUpdateListener(a -> {
            F36QsjAaQZ2VOv3221F = (float) a.getAnimatedValue();
            invalidateSelf();
        });
        animator.addListener(new AnimatorDispatcher(5, this));
        animator.start();
        return animator;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawArc(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom,
                -90, 360 * F36QsjAaQZ2VOv3221F, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
