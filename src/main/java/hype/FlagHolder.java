package hype;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The preview of a dragged home item, over the drag layer: the item's picture, lifted as the drag
 * starts; once IconLoadRunnable has loaded the icon's layers (on the model's worker), the
 * background and foreground inside the icon's mask, with the badge over them.
 */
public final class FlagHolder extends View {
    public final DeviceProfile launcher;
    public final Bitmap sourceBitmap;
    /** Where the preview was picked up. */
    public final IconOffset source;
    public Drawable badgedIcon;
    public Drawable background;
    public Drawable foreground;
    public IconOffset iconShiftX;
    public IconOffset iconShiftY;
    /** Whether the icon's layers are shown (inside mask). */
    public boolean enabled;
    public Path mask;

    public FlagHolder(DeviceProfile launcher, Bitmap sourceBitmap) {
        super(launcher);
        this.launcher = launcher;
        this.sourceBitmap = sourceBitmap;
        source = new IconOffset(this, 0);
    }

    /** Lifts the preview: it grows a little over 150 ms. */
    public void lift() {
        ValueAnimator lift = ValueAnimator.ofFloat(1f, 1.1f).setDuration(150);
        lift.addUpdateListener(a -> {
            setScaleX((float) a.getAnimatedValue());
            setScaleY((float) a.getAnimatedValue());
        });
        lift.addListener(new AnimatorDispatcher(4, this));
        lift.start();
    }

    /** Shows the loaded layers, inside the mask. */
    public void showLayers(Path mask) {
        this.mask = mask;
        enabled = true;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(sourceBitmap.getWidth(), sourceBitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!enabled) {
            canvas.drawBitmap(sourceBitmap, 0, 0, null);
            return;
        }
        canvas.save();
        canvas.clipPath(mask);
        background.draw(canvas);
        foreground.draw(canvas);
        canvas.restore();
        badgedIcon.draw(canvas);
    }
}
