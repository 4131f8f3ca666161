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
    public boolean predictionsEnabled = true;

    public PredictionRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows or hides the row as its flag says. */
    public void updateVisibility() {
        setVisibility(predictionsEnabled ? VISIBLE : GONE);
    }

    /** Shows the predicted apps, most likely first; a tap starts one as the drawer does. */
    public void setPredictedApps(java.util.List<com.android.launcher3.AppInfo> apps) {
        removeAllViews();
        for (com.android.launcher3.AppInfo app : apps) {
            android.widget.TextView view = new android.widget.TextView(getContext());
            view.setText(app.title);
            view.setTag(app);
            view.setOnClickListener(hype.ArrayUtils2.CLICK_LISTENER);
            addView(view);
        }
    }
}
