package hype;

import android.content.ComponentName;

/**
 * An item of the launcher: what a view shows and opens.
 */
public abstract class LauncherItemInfo {

    /** The component that the item opens, or null. */
    public ComponentName getTargetComponent() {
        return null;
    }
}
