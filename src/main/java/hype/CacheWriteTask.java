/*
 * Captures a writer, a content resolver, a values builder, an item, a stack trace and a
 * transaction in the constructor, so that run needs no arguments. On run it first inserts the
 * built content values into the provider. Then, holding the writer's store as a lock, it writes
 * the item's entry, marks the item written and finishes the transaction.
 */
package hype;

import android.content.ContentResolver;

public final class CacheWriteTask implements Runnable {
    public final ItemWriter defaultConfig;
    public final ContentResolver resolver;
    public final ShortcutValuesBuilder values;
    public final ItemInfo cacheValue;
    public final StackTraceElement[] cursor;
    public final WriteTransaction transaction;

    public CacheWriteTask(ItemWriter itemWriter, ContentResolver contentResolver, ShortcutValuesBuilder shortcutValuesBuilder, ItemInfo itemInfo, StackTraceElement[] stackTraceElementArr, WriteTransaction bufferPool) {
        this.defaultConfig = itemWriter;
        this.resolver = contentResolver;
        this.values = shortcutValuesBuilder;
        this.cacheValue = itemInfo;
        this.cursor = stackTraceElementArr;
        this.transaction = bufferPool;
    }

    @Override
    public final void run() {
        ItemWriter itemWriter = this.defaultConfig;
        ContentResolver contentResolver = this.resolver;
        ShortcutValuesBuilder shortcutValuesBuilder = this.values;
        ItemInfo itemInfo = this.cacheValue;
        StackTraceElement[] stackTraceElementArr = this.cursor;
        WriteTransaction bufferPool = this.transaction;
        // The insert runs before and outside the lock, so it takes effect even when writeEntry
        // later fails.
        contentResolver.insert(CacheUris.INSTANCE, shortcutValuesBuilder.getContentValues(itemWriter.context));
        // Code that also synchronizes on this store sees writeEntry, markWritten and finish as one
        // step.
        synchronized (itemWriter.store) {
            try {
                itemWriter.writeEntry(itemInfo.id, itemInfo, stackTraceElementArr);
            } catch (RuntimeException e) {
                // the entry could not be written, so it is not marked
                return;
            }
            // Reached only when writeEntry returned normally; the early return skips both marking
            // and finish.
            itemWriter.store.markWritten(itemWriter.context, itemInfo, true);
            bufferPool.finish();
        }
    }
}
