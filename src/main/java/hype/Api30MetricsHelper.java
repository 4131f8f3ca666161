/*
 * Wraps the current window's bounds, read from the platform window manager, in a snapshot; one
 * shared instance serves every caller.
 */
package hype;

import android.content.Context;
import android.view.WindowManager;

/**
 * The current window's metrics from API 30: the window manager's.
 */
public class Api30MetricsHelper extends BaseMetricsHelper {
    public static final Api30MetricsHelper INSTANCE = new Api30MetricsHelper();

    @Override
    public WindowMetricsSnapshot currentWindowMetrics(Context context, Object compatHelper) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        // The compat helper argument is never read; the bounds come straight from the window
        // manager's current metrics.
        return new WindowMetricsSnapshot(windowManager.getCurrentWindowMetrics().getBounds());
    }
}
