package hype;

import android.content.ComponentName;
import android.content.Intent;
import android.os.UserHandle;

/**
 * The keys of deep shortcuts.
 */
public final class ComponentUserKeys {
    private ComponentUserKeys() {
    }

    /**
     * The key of the deep shortcut that a home item's intent opens: its package, with the
     * shortcut's id (the intent's shortcut_id) as the class name.
     */
    public static ComponentUserKey getInstance(Intent intent, UserHandle user) {
        return new ComponentUserKey(new ComponentName(intent.getPackage(),
                intent.getStringExtra("shortcut_id")), user);
    }
}
