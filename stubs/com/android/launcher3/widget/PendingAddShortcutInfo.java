/*
 * Stand-in for Launcher3's PendingAddShortcutInfo (outside code): a shortcut that an app's
 * create-shortcut activity makes once it is placed.
 */
package com.android.launcher3.widget;

import com.android.launcher3.PendingAddItemInfo;
import com.android.launcher3.compat.ShortcutConfigActivityInfo;

public class PendingAddShortcutInfo extends PendingAddItemInfo {
    public final ShortcutConfigActivityInfo activityInfo;

    public PendingAddShortcutInfo(ShortcutConfigActivityInfo activityInfo) {
        this.activityInfo = activityInfo;
        itemType = 6;
    }
}
