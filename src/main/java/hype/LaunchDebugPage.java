package hype;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import projekt.launcher.R;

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

    /** The page's export: the report and the launch log, zipped and shared (BackgroundTask case 1). */
    public static Button exportButton(Context context, HitRateReport report) {
        Button button = new Button(context);
        button.setText(R.string.lapp_debug_export);
        button.setOnClickListener(view -> new BackgroundTask(1, report, context).invoke());
        return button;
    }
}
