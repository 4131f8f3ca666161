package hype;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.concurrent.TimeUnit;

/**
 * Reusable drawing state; kind 16 draws vertical slices of a bitmap through a source and a
 * destination rect whose top and bottom the caller sets.
 */
public final class AnimationHolder {
    public final int kind;
    public final Object srcRect;
    public final Object dstRect;

    public AnimationHolder(int kind) {
        this.kind = kind;
        this.srcRect = new Rect();
        this.dstRect = new RectF();
    }

    /**
     * Draws the bitmap's columns srcLeft..srcRight stretched over dstLeft..dstRight.
     */
    public final void drawSlice(Bitmap bitmap, Canvas canvas, int srcLeft, int srcRight, float dstLeft, float dstRight) {
        Rect src = (Rect) srcRect;
        RectF dst = (RectF) dstRect;
        src.left = srcLeft;
        src.right = srcRight;
        dst.left = dstLeft;
        dst.right = dstRight;
        canvas.drawBitmap(bitmap, src, dst, null);
    }

    /** Kind 0: builds a one-time work request for a worker class. */
    public OneTimeWorkRequest.Builder builder;

    public AnimationHolder(Class<? extends ListenableWorker> workerClass) {
        this(0);
        builder = new OneTimeWorkRequest.Builder(workerClass);
    }

    public void setDelay(long delay, TimeUnit unit) {
        builder.setInitialDelay(delay, unit);
    }

    public ScheduledRequest build() {
        return new ScheduledRequest(builder.build());
    }
}
