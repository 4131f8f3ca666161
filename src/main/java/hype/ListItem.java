package hype;

import com.android.launcher3.AppInfo;

/**
 * A row of a launcher list: its view type and what it shows.
 */
public class ListItem {
    public int viewType;
    public String sectionName;
    public AppInfo appInfo;
    public DrawerFolderItem folderItem;
}
