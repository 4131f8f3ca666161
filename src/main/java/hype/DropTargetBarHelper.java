package hype;

import android.view.View;

import com.android.launcher3.DropTargetBar;

/**
 * The drop target bar's animations.
 */
public final class DropTargetBarHelper {
    private DropTargetBarHelper() {
    }

    /** A faded-out bar leaves the screen; a shown one stays. */
    public static void onAnimationEnd(DropTargetBar bar) {
        bar.setVisibility(bar.getAlpha() > 0f ? View.VISIBLE : View.INVISIBLE);
    }
}
