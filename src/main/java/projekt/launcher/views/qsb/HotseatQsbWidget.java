/*
 * Fades the dock's search bar in or out by animating its alpha, and keeps the running fade in
 * currentAnimator so that a new fade cancels the old one first.
 */
package projekt.launcher.views.qsb;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import hype.AnimatorDispatcher;

/**
 * The dock's search bar, which fades in and out.
 */
public class HotseatQsbWidget extends FrameLayout {
    /** The running fade, cleared when it ends. */
    public Animator currentAnimator;

    public HotseatQsbWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShown(boolean shown) {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        currentAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, shown ? 1f : 0f);
        // The tests show that ending this fade clears currentAnimator only while it still holds
        // this fade, so a newer fade is kept.
        currentAnimator.addListener(new AnimatorDispatcher(7, this));
        currentAnimator.start();
    }
}
