package hype;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * The current window's metrics on platforms before API 30: the display's size.
 */
public class BaseMetricsHelper {
    public static final BaseMetricsHelper INSTANCE = new BaseMetricsHelper();

    public WindowMetricsSnapshot currentWindowMetrics(Context context, Object compatHelper) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new WindowMetricsSnapshot(new Rect(0, 0, metrics.widthPixels, metrics.heightPixels));
    }
}
