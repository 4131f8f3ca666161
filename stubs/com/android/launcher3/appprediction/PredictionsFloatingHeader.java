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
    public boolean JPjUy5o7Lmx60gAiVRcgg0O = true;
    /** The prediction row. */
    public PredictionRowView lQ4ITUBV8ZPe1D;
    /** The header's height. */
    public int Tmou84AqsGkZP4r;

    public PredictionsFloatingHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Works out the header's height from its row. */
    public void XwPCc8ef3B2TIO() {
        PredictionRowView row = lQ4ITUBV8ZPe1D;
        Tmou84AqsGkZP4r = row != null && row.getVisibility() == VISIBLE ? row.getHeight() : 0;
    }
}
