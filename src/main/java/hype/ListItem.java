package hype;

import com.android.launcher3.AppInfo;

/**
 * A row of a list adapter; its view type picks the row's layout.
 */
public class ListItem {
    public int viewType;
    public String sectionName;
    public AppInfo appInfo;
    public DrawerFolderItem folderItem;

    public ListItem(int viewType) {
        this.viewType = viewType;
    }

    public ListItem() {
    }
}
