package hype;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * The icon whose shape a masked folder takes: its first item's.
 */
public final class FolderMaskInfo {
    public final DrawerFolderInfo folder;

    public FolderMaskInfo(DrawerFolderInfo folder) {
        this.folder = folder;
    }

    public Object getMask() {
        return folder.contents.isEmpty() ? null : folder.contents.get(0).icon;
    }

    /** As getMask. */
    public Object resolve() {
        return getMask();
    }

    /** The item whose icon is the mask: the folder's first. */
    public LauncherItem getItem() {
        return getMaskItem();
    }

    public com.android.launcher3.ShortcutInfo getMaskItem() {
        return folder.contents.isEmpty() ? null : folder.contents.get(0);
    }
}
