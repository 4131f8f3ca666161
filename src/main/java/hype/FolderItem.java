package hype;

/**
 * A folder given to a list, with its item type.
 */
public class FolderItem extends DrawerFolderItem {
    public final int itemType;

    public FolderItem(int itemType, Object folderInfo) {
        this.itemType = itemType;
        this.folderInfo = folderInfo;
    }

    /** Where the item's row is updated, and the arguments of its selection. */
    public Object uri;
    public Object selectionArgs;
    /** As the reports' owner: their controller. */
    public Object controller;
}
