package hype;

import android.content.Context;

/**
 * Keeps the app suggestions up to date.
 */
public final class PredictionTracker {
    private PredictionTracker() {
    }

    /** Makes sure that the prediction worker runs every hour. */
    public static void refresh(Context context) {
        AppPredictionUtils.scheduleIfNeeded(context);
    }
}
