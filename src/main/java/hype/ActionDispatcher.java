package hype;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Carries out an action that needs no launcher state, named by the extras' "action" id.
 */
public final class ActionDispatcher {

    private ActionDispatcher() {
    }

    /**
     * "open_app" starts the launch intent of the "package" extra; "assistant" opens the assist
     * app. An unknown id, or an app without a launch intent, does nothing.
     */
    public static void dispatch(Context context, Bundle extras) {
        String actionId = extras.getString("action");
        Intent intent = null;
        if ("open_app".equals(actionId)) {
            String packageName = extras.getString("package");
            intent = packageName == null ? null
                    : context.getPackageManager().getLaunchIntentForPackage(packageName);
        } else if ("assistant".equals(actionId)) {
            intent = new Intent(Intent.ACTION_ASSIST);
        }
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Carries out the action that a span or a menu names by its id, with the extras (or none), on
     * the host's context, as {@link #dispatch(Context, Bundle)} does.
     */
    public static void dispatch(Object actionId, Bundle extras, ActionHost host) {
        Bundle all = extras == null ? new Bundle() : new Bundle(extras);
        all.putString("action", String.valueOf(actionId));
        dispatch(host.getContext(), all);
    }
}
