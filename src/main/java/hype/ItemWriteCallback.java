package hype;

import java.util.List;

/**
 * What an item writer's task tells once it has written: the writer it wrote for. The home that
 * the writer's model shows then drops the views of the deleted items.
 */
public final class ItemWriteCallback implements ItemCallback {
    public final ItemWriter writer;

    public ItemWriteCallback(ItemWriter writer) {
        this.writer = writer;
    }

    @Override
    public void onItemsDeleted(List<ItemInfo> items) {
        Launcher launcher = writer.store.launcher;
        if (launcher != null) {
            launcher.activity.runOnUiThread(() -> launcher.removeItemViews(items));
        }
    }
}
