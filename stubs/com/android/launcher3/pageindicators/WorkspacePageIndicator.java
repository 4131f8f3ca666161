/*
 * Stand-in for Launcher3's WorkspacePageIndicator (outside code): the home screen's page
 * indicator, holding its running animations one slot each.
 */
package com.android.launcher3.pageindicators;

import android.animation.Animator;

public class WorkspacePageIndicator {
    /** The indicator's running animations; a finished one leaves its slot empty. */
    public final Animator[] animators = new Animator[3];

    /** The slot of the line's alpha animation. */
    public static final int LINE_ALPHA_ANIMATOR_INDEX = 0;
    /** The line's alpha, from 0 to 255. */
    public int lineAlpha;
    /** The line's alpha as an animatable property. */
    public static final android.util.Property<WorkspacePageIndicator, Integer> PAINT_ALPHA =
            new android.util.Property<WorkspacePageIndicator, Integer>(Integer.class, "lineAlpha") {
                @Override
                public Integer get(WorkspacePageIndicator indicator) {
                    return indicator.lineAlpha;
                }

                @Override
                public void set(WorkspacePageIndicator indicator, Integer alpha) {
                    indicator.lineAlpha = alpha;
                }
            };

    /** Runs animator in slot, in place of the one that ran there. */
    public void setupAndRunAnimation(android.animation.ObjectAnimator animator, int slot) {
        if (animators[slot] != null) {
            animators[slot].cancel();
        }
        animators[slot] = animator;
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animators[slot] == animation) {
                    animators[slot] = null;
                }
            }
        });
        animator.start();
    }
}
