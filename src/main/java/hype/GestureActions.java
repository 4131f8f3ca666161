package hype;

import android.accessibilityservice.AccessibilityService;
import android.app.StatusBarManager;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import java.io.IOException;
import java.net.URISyntaxException;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.utils.services.ProjektAccessibilityService;

/**
 * Runs the action that a gesture's preference names, through the program's own paths: the
 * launcher-state actions through the home activity, as ActionHandlerActivity sends them there,
 * the others through ActionDispatcher; "lock_screen" and "qs_pulldown" here, and a custom
 * shortcut ("custom_shortcut;" and the URI of the intent that its maker gave back) is started. An empty
 * action does nothing.
 */
public final class GestureActions {
    private static final String TAG = "GestureActions";

    private GestureActions() {
    }

    /**
     * Runs the action on the home activity (the context); the point is where the gesture began.
     * The flag and the mask are the callers' and change nothing here.
     */
    public static void perform(Context context, String action, PointF point, boolean flag, int mask) {
        if (action == null || action.isEmpty()) {
            return;
        }
        if (action.startsWith("custom_shortcut;")) {
            startShortcut(context, action.substring("custom_shortcut;".length()));
            return;
        }
        switch (action) {
            case "lock_screen":
                lockScreen(context);
                break;
            case "qs_pulldown":
                context.getSystemService(StatusBarManager.class).expandNotificationsPanel();
                break;
            case "hide_content":
            case "show_iconpack":
            case "show_overview":
            case "default_page":
            case "app_search":
            case "all_apps":
                if (context instanceof ProjektLauncher) {
                    ((ProjektLauncher) context).performStateAction(action);
                }
                break;
            default:
                Bundle extras = new Bundle();
                extras.putString("action", action);
                ActionDispatcher.dispatch(context, extras);
                break;
        }
    }

    /**
     * Starts the shortcut's intent. One that can't be read or that nothing answers starts nothing.
     */
    private static void startShortcut(Context context, String uri) {
        try {
            context.startActivity(Intent.parseUri(uri, 0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (URISyntaxException | ActivityNotFoundException e) {
            Log.w(TAG, "custom shortcut: nothing to start", e);
        }
    }

    /**
     * Locks the screen the way its setting chooses: through the device admin, a root shell, or
     * (the default) the app's accessibility service. Without the admin or root the screen stays
     * as it is; without the running service its system setting opens, where it is turned on.
     */
    private static void lockScreen(Context context) {
        switch (AppHolder.getSettings().getLockScreenMode()) {
            case 1:
                try {
                    context.getSystemService(DevicePolicyManager.class).lockNow();
                } catch (SecurityException e) {
                    Log.w(TAG, "lock_screen: the app is no device admin", e);
                }
                break;
            case 3:
                try {
                    // 26 is KEYCODE_POWER.
                    Runtime.getRuntime().exec(new String[] {"su", "-c", "input keyevent 26"});
                } catch (IOException e) {
                    Log.w(TAG, "lock_screen: no root shell", e);
                }
                break;
            default:
                ProjektAccessibilityService service = ProjektAccessibilityService.instance;
                if (service != null) {
                    service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN);
                } else {
                    context.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
        }
    }
}
