package hype;

import android.view.View;

/**
 * A drawer folder's row: the folder and its icon, made on first bind.
 */
public class DrawerFolderItem {
    public Object folderInfo;
    public View folderIcon;
}
