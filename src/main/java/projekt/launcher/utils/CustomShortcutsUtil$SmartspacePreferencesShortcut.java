/*
 * Opens the app's settings activity at its smartspace page when the smartspace popup's shortcut is
 * clicked, and logs a warning instead of crashing when no such activity can be found.
 */
package projekt.launcher.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

/**
 * The smartspace popup's shortcut to the smartspace's settings (the settings screen, opened at
 * its smartspace page).
 */
public final class CustomShortcutsUtil$SmartspacePreferencesShortcut implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        // The new-task flag is required because the view's context need not be an activity, and
        // starting an activity from a non-activity context needs a new task.
        Intent intent = new Intent()
                .setClassName(context.getPackageName(), "projekt.launcher.activities.SettingsActivity")
                .putExtra("extra:launch_smartspace_settings", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("Smartspace", "No settings screen", e);
        }
    }

    @Override
    public String toString() {
        return "Smartspace";
    }
}
