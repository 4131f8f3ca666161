package hype;

/**
 * The callback type that ItemCallback extends: what an item write tells once it has written.
 */
public interface ItemsDeletedCallback {
    /** The items whose rows and model entries the write deleted. */
    void onItemsDeleted(java.util.List<ItemInfo> items);
}
