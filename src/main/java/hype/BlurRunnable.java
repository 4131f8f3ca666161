package hype;

import android.graphics.Bitmap;

/**
 * The scheduled step of a view's blur: once run, the blur's bitmap is ready and no step is
 * pending.
 */
public final class BlurRunnable implements Runnable {
    public final BlurEffect effect;
    public final Bitmap bitmap;

    public BlurRunnable(BlurEffect effect, Bitmap bitmap) {
        this.effect = effect;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (effect.drawTask == this) {
            effect.drawTask = null;
        }
    }
}
