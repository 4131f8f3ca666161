/*
 * Stand-in for Launcher3's PredictionsFloatingHeader (outside code): the drawer's header that holds
 * the prediction row.
 */
package com.android.launcher3.appprediction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PredictionsFloatingHeader extends LinearLayout {
    /** Whether the predictions show. */
    public boolean predictionsVisible = true;
    /** The prediction row. */
    public PredictionRowView predictionRowView;
    /** The header's height. */
    public int headerHeight;

    public PredictionsFloatingHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Works out the header's height from its row. */
    public void updateHeaderHeight() {
        PredictionRowView row = predictionRowView;
        headerHeight = row != null && row.getVisibility() == VISIBLE ? row.getHeight() : 0;
    }
}
