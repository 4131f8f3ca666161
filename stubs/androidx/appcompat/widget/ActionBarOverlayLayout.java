/*
 * Stand-in for appcompat's ActionBarOverlayLayout (the served library lacks the scrambled names of
 * its members that the code uses): a layout whose first child, the action bar, slides away.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import hype.AnimatorDispatcher;

public class ActionBarOverlayLayout extends FrameLayout {
    /** The bar's running slide. */
    public ViewPropertyAnimator hRljKSomKD5SdjTeNbndd;
    /** Whether the running slide follows a fling. */
    public boolean QCLCJSXgWaEcuMQLu6ebT9S9Kk;

    public ActionBarOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Slides the bar to the offset; the slide's end or cancel clears it. */
    public void slideBar(float offset, boolean fling) {
        QCLCJSXgWaEcuMQLu6ebT9S9Kk = fling;
        hRljKSomKD5SdjTeNbndd = getChildAt(0).animate().translationY(offset)
                .setListener(new AnimatorDispatcher(0, this));
    }
}
