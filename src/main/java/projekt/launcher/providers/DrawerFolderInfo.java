package projekt.launcher.providers;

import com.android.launcher3.FolderInfo;

/**
 * A folder of the app drawer, or a tab's folder (its apps make the tab's list; none for the main
 * list).
 */
public class DrawerFolderInfo extends FolderInfo {
    public boolean isWorkItem;
    /** The tab that this folder stands for. */
    public int tabId = -1;
    /** The tab that this folder is shown in. */
    public int tabIdForFolder = -1;
    /** The folder's place in the list of folders. */
    public int position;
}
