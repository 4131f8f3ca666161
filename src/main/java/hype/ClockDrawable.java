/*
 * Draws the clock app's icon from a ClockState and turns its hands to the state's calendar on
 * every draw. run sets that calendar to now, redraws, and schedules itself for the next whole
 * second or minute of wall time; setVisible starts or stops that chain. Bounds, alpha and colour
 * filter go to the state's layered drawable. With no state, nothing draws and nothing ticks.
 */
package hype;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The clock app's icon with its hands at the time of its state. While it is visible it moves
 * them on each minute, or each second when it has a second hand.
 */
public final class ClockDrawable extends Drawable implements Runnable {
    public ClockState clockState;

    public ClockDrawable(ClockState clockState) {
        this.clockState = clockState;
    }

    @Override
    public void draw(Canvas canvas) {
        if (clockState == null) {
            return;
        }
        clockState.layers.updateAngles(clockState.calendar);
        Drawable icon = clockState.layers.drawable;
        icon.setBounds(getBounds());
        icon.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (clockState != null) {
            clockState.layers.drawable.setBounds(bounds);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 tells callers the drawable has no intrinsic size while no state is set.
        return clockState == null ? -1 : clockState.layers.drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return clockState == null ? -1 : clockState.layers.drawable.getIntrinsicHeight();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        // Drops any pending tick first, so showing the icon again never starts a second chain and
        // hiding it leaves none running.
        unscheduleSelf(this);
        if (visible) {
            run();
        }
        return changed;
    }

    /** Sets the clock to now, draws it again and schedules the next tick. */
    @Override
    public void run() {
        if (clockState == null) {
            return;
        }
        clockState.calendar.setTimeInMillis(System.currentTimeMillis());
        invalidateSelf();
        // A second hand needs a tick every second; otherwise once a minute is enough.
        long tick = clockState.layers.secondIndex >= 0 ? 1000 : 60000;
        long now = SystemClock.uptimeMillis();
        // The delay runs to the next whole tick of wall time: at 45000 ms past the minute with a
        // 60000 ms tick, it is 15000 ms. The delay is added to uptime because the scheduler works
        // in uptime.
        scheduleSelf(this, now + tick - System.currentTimeMillis() % tick);
    }

    @Override
    public void setAlpha(int alpha) {
        if (clockState != null) {
            clockState.layers.drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (clockState != null) {
            clockState.layers.drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
