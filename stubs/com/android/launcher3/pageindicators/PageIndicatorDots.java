/*
 * Stand-in for Launcher3's PageIndicatorDots (outside code): the folder's page dots, the active
 * one moving between them as the pages scroll.
 */
package com.android.launcher3.pageindicators;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorDots extends View {
    /** How long the active dot takes to move, in ms. */
    public static final int ANIMATION_DURATION = 150;
    /** Where the active dot is: the page it stands at, fractions between. */
    public float activePosition;

    public PageIndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves the active dot to position. */
    public void animateToPosition(float position) {
        activePosition = position;
        invalidate();
    }
}
