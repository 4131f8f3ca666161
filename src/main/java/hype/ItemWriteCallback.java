package hype;

/**
 * What an item writer's task tells once it has written: the writer it wrote for.
 */
public final class ItemWriteCallback implements ItemCallback {
    public final ItemWriter writer;

    public ItemWriteCallback(ItemWriter writer) {
        this.writer = writer;
    }
}
