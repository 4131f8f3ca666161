package projekt.launcher.providers;

import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;

import hype.FolderMaskInfo;

/**
 * A folder of the app drawer, or a tab's folder (its apps make the tab's list; none for the main
 * list).
 */
public class DrawerFolderInfo {
    public CharSequence title;
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();
    public boolean isWorkItem;
    /** The tab that this folder stands for. */
    public int tabId = -1;
    /** The tab that this folder is shown in. */
    public int tabIdForFolder = -1;
    /** Whether the folder's icon is drawn in the shape of one of its apps' icons. */
    public boolean isMask;
    public FolderMaskInfo maskInfo;
}
