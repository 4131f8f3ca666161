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
}
