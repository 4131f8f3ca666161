package hype;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import projekt.launcher.utils.services.ProjektAccessibilityService;

/**
 * Kind 2, the intro's accessibility step (DispatchTask 24): while the system's setting is open it
 * looks every half second for the app's accessibility service, and once the service runs it brings
 * the intro back to the front. It stops looking when the intro is gone.
 */
public final class ActivityLauncher implements Runnable {
    public static final long INTERVAL_MS = 500;

    public final Activity activity;
    public final Object continuation;
    public final int kind;

    public ActivityLauncher(Activity activity, Object continuation, int kind) {
        this.activity = activity;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isDestroyed()) {
            return;
        }
        if (ProjektAccessibilityService.instance == null) {
            new Handler(Looper.getMainLooper()).postDelayed(this, INTERVAL_MS);
            return;
        }
        activity.startActivity(new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
