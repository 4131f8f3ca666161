package hype;

import android.content.ComponentName;

/**
 * An item of the launcher: its type (0 for an app) and the component it opens.
 */
public class LauncherItem {
    public int itemType;

    public ComponentName getTargetComponent() {
        return null;
    }
}
