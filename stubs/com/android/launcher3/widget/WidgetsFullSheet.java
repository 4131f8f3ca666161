/*
 * Stand-in for Launcher3's WidgetsFullSheet (outside code): the sheet of the widget list. While it
 * opens, its list is held still and its previews are deferred.
 */
package com.android.launcher3.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import hype.AnimatorDispatcher;

public class WidgetsFullSheet extends FrameLayout {
    /** The widget list. */
    public final RecyclerView Tmou84AqsGkZP4r;
    /** Whether the list's previews wait. */
    public final PreviewDeferral QIBx1mUmpqmhfefCFCIf = new PreviewDeferral();
    /** The opening slide. */
    public final Animator pgmw33BxWlVfQe;

    public WidgetsFullSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        Tmou84AqsGkZP4r = new RecyclerView(context);
        addView(Tmou84AqsGkZP4r);
        ValueAnimator slide = ValueAnimator.ofFloat(1f, 0f);
        slide.addUpdateListener(a -> setTranslationY((float) a.getAnimatedValue() * getHeight()));
        pgmw33BxWlVfQe = slide;
    }

    /** Slides the sheet in; the list moves and shows previews once it is in. */
    public void open() {
        Tmou84AqsGkZP4r.suppressLayout(true);
        QIBx1mUmpqmhfefCFCIf.YfnWqslqezYFkM(Tmou84AqsGkZP4r, true);
        pgmw33BxWlVfQe.addListener(new AnimatorDispatcher(12, this));
        pgmw33BxWlVfQe.start();
    }

    public static final class PreviewDeferral {
        public boolean deferred;

        /** Defers the list's previews, or shows them again. */
        public void YfnWqslqezYFkM(RecyclerView list, boolean defer) {
            deferred = defer;
            if (!defer) {
                list.invalidate();
            }
        }
    }
}
