/*
 * Keeps each shortcut's icon bitmap, and each update replaces the icon stored before.
 */
package hype;

import android.graphics.Bitmap;

import com.android.launcher3.ShortcutInfo;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The model's icons of shortcuts.
 */
public final class ShortcutIcons {
    /**
     * The map holds its shortcut keys weakly, so an entry goes once its shortcut is no longer
     * reachable elsewhere.
     */
    public final Map<ShortcutInfo, Bitmap> icons = new WeakHashMap<>();

    public synchronized void updateIcon(ShortcutInfo shortcut, Bitmap icon) {
        icons.put(shortcut, icon);
    }
}
