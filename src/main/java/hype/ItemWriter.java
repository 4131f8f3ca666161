package hype;

import android.content.ContentResolver;
import android.content.Context;

import com.android.launcher3.ShortcutInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes the home's items into the favorites table (FavoritesProvider) and its model (the store),
 * on the model's worker thread.
 */
public final class ItemWriter implements projekt.launcher.views.EditBottomSheet.FolderStore {
    private static final ExecutorService WORKER =
            Executors.newSingleThreadExecutor(NavInfoBase.daemon("model"));

    public final Context context;
    public final LauncherModel store;
    public final ExecutorService executor = WORKER;

    public ItemWriter(Context context, LauncherModel store) {
        this.context = context;
        this.store = store;
    }

    /** Places the item in the container's cell, gives it a new id and writes it (CacheWriteTask). */
    public void addItem(ItemInfo item, long container, long screenId, int cellX, int cellY, int rank) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        item.rank = rank;
        ContentResolver resolver = context.getContentResolver();
        item.id = resolver.call(CacheUris.INSTANCE, FavoritesProvider.NEW_ITEM_ID, null, null)
                .getLong("value");
        ShortcutValuesBuilder values = new ShortcutValuesBuilder(context);
        values.putLong("_id", item.id);
        values.putInteger("itemType", item.itemType);
        putPlace(values, item);
        values.putInteger("spanX", item.spanX);
        values.putInteger("spanY", item.spanY);
        values.putInteger("rank", rank);
        values.putIntent(item.getIntent());
        values.putProfileId(item.user);
        if (item instanceof ShortcutInfo) {
            values.putTitle(((ShortcutInfo) item).title);
        }
        executor.execute(new CacheWriteTask(this, resolver, values, item,
                new Throwable().getStackTrace(), new WriteTransaction()));
    }

    /** Moves the item to the cell of the page, and writes its new place into its row. */
    public void moveItem(ItemInfo item, long screenId, int cellX, int cellY) {
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        FolderItem row = new FolderItem(item.itemType, null);
        row.uri = CacheUris.forId(item.id);
        ShortcutValuesBuilder values = new ShortcutValuesBuilder(context, row);
        putPlace(values, item);
        executor.execute(values::applyUpdate);
    }

    /** Writes the folder's title into its row (a folder renamed in the edit sheet). */
    @Override
    public void save(com.android.launcher3.FolderInfo folder) {
        FolderItem row = new FolderItem(folder.itemType, null);
        row.uri = CacheUris.forId(folder.id);
        ShortcutValuesBuilder values = new ShortcutValuesBuilder(context, row);
        values.putTitle(folder.title);
        executor.execute(values::applyUpdate);
    }

    private static void putPlace(ShortcutValuesBuilder values, ItemInfo item) {
        values.putLong("container", item.container);
        values.putLong("screen", item.screenId);
        values.putInteger("cellX", item.cellX);
        values.putInteger("cellY", item.cellY);
    }

    /**
     * Checks that no other item of the model holds the id; else throws, with the stack of the call
     * that asked for the write.
     */
    public void writeEntry(long id, ItemInfo item, StackTraceElement[] stackTrace) {
        ItemInfo held = store.items.get(id);
        if (held != null && held != item) {
            RuntimeException e = new IllegalStateException("item id " + id + " is already held by "
                    + held);
            e.setStackTrace(stackTrace);
            throw e;
        }
    }
}
