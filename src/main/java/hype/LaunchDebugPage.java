package hype;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The settings' lapp_debug page: the hit-rate report of the launch log, built in its model's
 * scope (UsageStatsCollector), its text shown as it grows.
 */
public final class LaunchDebugPage {
    private LaunchDebugPage() {
    }

    /** Starts the report and gives the view that shows its text. */
    public static TextView show(Context context, HitRateReport report) {
        TextView view = new TextView(context);
        view.setTypeface(Typeface.MONOSPACE);
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        report.outputHolder.observe(() -> main.post(() -> view.setText(report.getOutput())));
        new UsageStatsCollector(report, null, 0).invoke(null, null);
        return view;
    }
}
