/*
 * Stand-in for Launcher3's PendingAddItemInfo (outside code): an item, such as a widget, that is
 * placed on the home screen once it has been added there.
 */
package com.android.launcher3;

import hype.ItemInfo;

public class PendingAddItemInfo extends ItemInfo {
}
