package hype;

import java.util.HashSet;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Drops a folder's items whose packages are gone; true when the folder is left empty.
 */
public interface FolderPruner {
    boolean pruneFolder(HashSet installedPackages, DrawerFolderInfo folder);
}
