package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Runs an action of its kind on an item. Kind 21, the app-info action, opens the system's page of
 * the item's app.
 */
public final class ItemActionHandler {
    public final Context context;
    public final int kind;

    public ItemActionHandler(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public void handle(LauncherItem item, Object view, Object extra) {
        ComponentName component = item.getTargetComponent();
        if (kind == 21 && component != null) {
            context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", component.getPackageName(), null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
