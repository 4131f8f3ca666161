package hype;

import android.app.ActivityOptions;
import android.app.PendingIntent;

/**
 * Sends an action's pending intent from API 34 on, where its activity may start only when the
 * sender allows it.
 */
public final class ActionIntentLauncher {

    private ActionIntentLauncher() {
    }

    public static void launch(PendingIntent intent) throws PendingIntent.CanceledException {
        ActivityOptions options = ActivityOptions.makeBasic()
                .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        intent.send(options.toBundle());
    }
}
