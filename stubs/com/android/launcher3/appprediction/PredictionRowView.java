/*
 * Stand-in for Launcher3's PredictionRowView (outside code): the row of predicted apps above the
 * drawer's list.
 */
package com.android.launcher3.appprediction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PredictionRowView extends LinearLayout {
    /** Whether the row may show. */
    public boolean pwqVjSN2ToYPLN2qMN6VFB = true;

    public PredictionRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows or hides the row as its flag says. */
    public void NnfJkg4ZIfyRrfYLV4nbV4dCrMFW() {
        setVisibility(pwqVjSN2ToYPLN2qMN6VFB ? VISIBLE : GONE);
    }
}
