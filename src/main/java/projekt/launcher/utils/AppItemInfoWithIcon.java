package projekt.launcher.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.os.UserHandle;

import hype.ComponentUserKey;

/**
 * An app item: its launcher activity and the user it belongs to.
 */
public final class AppItemInfoWithIcon {
    public final ComponentName component;
    public final UserHandle user;
    private final Intent intent;

    public AppItemInfoWithIcon(ComponentUserKey key) {
        this.component = key.component;
        this.user = key.user;
        this.intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(component)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    /**
     * The intent that launches the app.
     */
    public Intent getIntent() {
        return intent;
    }
}
