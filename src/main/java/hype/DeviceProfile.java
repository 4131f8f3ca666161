package hype;

import com.android.launcher3.ShortcutInfo;

/**
 * Base of the home activity.
 */
public class DeviceProfile extends LauncherConfig {
    /** What a folder's preview shows of an item: its icon. */
    public Object getPreviewItem(ShortcutInfo shortcut) {
        return shortcut.icon;
    }
}
