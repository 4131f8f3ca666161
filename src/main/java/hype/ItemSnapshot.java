package hype;

import android.content.ComponentName;

/**
 * What an item was when it was taken: its type and the component it opens.
 */
public final class ItemSnapshot {
    public final int itemType;
    public final ComponentName component;

    private ItemSnapshot(int itemType, ComponentName component) {
        this.itemType = itemType;
        this.component = component;
    }

    public static ItemSnapshot of(LauncherItem item) {
        return new ItemSnapshot(item.itemType, item.getTargetComponent());
    }
}
