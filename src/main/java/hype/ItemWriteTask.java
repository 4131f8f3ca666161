package hype;

import android.content.ContentResolver;

import com.android.launcher3.FolderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A write of the home's items, run on the item writer's thread: kind 8 deletes the items given,
 * kind 7 a folder with its contents, from the favorites table and the model; the callback then
 * hears which items went.
 */
public final class ItemWriteTask implements Runnable {
    public final ItemWriter writer;
    public final Object items;
    public final ItemCallback callback;
    public final int kind;

    public ItemWriteTask(ItemWriter writer, Object items, ItemCallback callback, int kind) {
        this.writer = writer;
        this.items = items;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        List<ItemInfo> deleted = new ArrayList<>();
        if (kind == 7) {
            FolderInfo folder = (FolderInfo) items;
            deleted.addAll(folder.contents);
            deleted.add(folder);
        } else {
            for (Object item : (Iterable) items) {
                deleted.add((ItemInfo) item);
            }
        }
        ContentResolver resolver = writer.context.getContentResolver();
        for (ItemInfo item : deleted) {
            resolver.delete(CacheUris.forId(item.id), null, null);
        }
        synchronized (writer.store) {
            for (ItemInfo item : deleted) {
                writer.store.items.remove(item.id);
            }
        }
        callback.onItemsDeleted(deleted);
    }
}
