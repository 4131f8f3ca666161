package hype;

import android.content.Context;
import android.content.Intent;

/**
 * Starts shortcuts.
 */
public final class ShortcutLauncher {

    private ShortcutLauncher() {
    }

    /** Starts the target's activity in a task of its own. */
    public static void launch(Context context, LaunchTarget target) {
        context.startActivity(new Intent(target.intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
