/*
 * Opens an app when the smartspace is clicked: kind 0 views the calendar at the current moment,
 * and any other kind shows the alarms. When no app handles the intent, the click is logged and
 * dropped rather than thrown.
 */
package hype;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.util.Log;
import android.view.View;

import projekt.launcher.views.smartspace.SmartspaceView;

/**
 * Clicks on the smartspace. Kind 0 (date, clock and event): opens the calendar at today. Kind 1:
 * opens the clock app's alarms.
 */
public final class SmartspaceClickListener implements View.OnClickListener {
    public final SmartspaceView view;
    public final Context context;
    public final int kind;

    public SmartspaceClickListener(SmartspaceView view, Context context, int kind) {
        this.view = view;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        Intent intent;
        if (kind == 0) {
            // The calendar's time uri takes milliseconds since the epoch as its last path segment,
            // so the view opens at now.
            intent = new Intent(Intent.ACTION_VIEW, ContentUris.appendId(
                    CalendarContract.CONTENT_URI.buildUpon().appendPath("time"),
                    System.currentTimeMillis()).build());
        } else {
            intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
        }
        try {
            // A context that is not an activity can start an activity only with NEW_TASK.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // The failure is logged and swallowed, so a device without a calendar or clock app
            // does not crash on the click.
            Log.w("SmartspaceView", "Nothing opens " + intent, e);
        }
    }
}
