package hype;

import com.android.launcher3.FolderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A write of the home's items, run on the item writer's thread: kind 8 deletes the items given,
 * kind 7 a folder with its contents.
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
        // The favorites table and the model's items by id are not in the build yet (issue 19), so
        // there is nowhere to delete the items from; their rows and entries are to go there.
    }
}
