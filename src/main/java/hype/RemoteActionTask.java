package hype;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.util.Log;

/**
 * A click on a classification action's menu item (kind 25): performs the action; one whose
 * intent was cancelled is logged.
 */
public final class RemoteActionTask implements Runnable {
    public final int kind;
    public final RemoteAction action;

    public RemoteActionTask(int kind, RemoteAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        try {
            PlatformTextHelper.performAction(action);
        } catch (PendingIntent.CanceledException e) {
            Log.e("Launcher", "Action cancelled", e);
        }
    }
}
