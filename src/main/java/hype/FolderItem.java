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
}
