package hype;

import android.content.ComponentName;
import android.content.SharedPreferences;

import com.android.launcher3.AppInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * The app drawer's folders, kept in the launcher's preferences as a JSON array, one object a
 * folder written and read through {@link DrawerFolderJsonAdapter}. The drawer shows the loaded
 * list ({@link Utilities#DRAWER_FOLDERS}); each change saves the list and has the drawer
 * load its apps again.
 */
public final class DrawerFolderManager {
    public static final String KEY = "drawer_folders";
    private static final DrawerFolderJsonAdapter ADAPTER = new DrawerFolderJsonAdapter(0);

    /** The folders, in the order of their positions. */
    public final List<DrawerFolderInfo> folders = Utilities.DRAWER_FOLDERS;

    /** The preferences that the list was read from. */
    private static SharedPreferences loadedFrom;

    public DrawerFolderManager() {
        ensureLoaded();
    }

    /** Reads the saved folders unless the list holds them already. */
    public static void ensureLoaded() {
        if (loadedFrom != AppHolder.getInstance().prefs) {
            load();
        }
    }

    /** Reads the saved folders into the drawer's list; text that can't be read leaves it empty. */
    public static void load() {
        loadedFrom = AppHolder.getInstance().prefs;
        List<DrawerFolderInfo> folders = Utilities.DRAWER_FOLDERS;
        folders.clear();
        String saved = loadedFrom.getString(KEY, null);
        if (saved == null) {
            return;
        }
        try {
            for (JsonNode folder : ((JsonArrayNode) JsonNode.parse(saved)).elements) {
                folders.add((DrawerFolderInfo) ADAPTER.fromValue(folder));
            }
        } catch (IOException | ClassCastException e) {
            Logs.error("Unreadable drawer folders: " + e);
            folders.clear();
        }
        folders.sort(Comparator.comparingInt(folder -> folder.position));
    }

    /** Saves the folders in their order, which becomes the drawer's list, and updates the drawer. */
    public static void save(List folders) {
        JsonArrayNode saved = new JsonArrayNode();
        for (Object folder : folders) {
            saved.elements.add(ADAPTER.toValue(folder));
        }
        AppHolder.getInstance().prefs.edit().putString(KEY, saved.toString()).apply();
        List<DrawerFolderInfo> shown = Utilities.DRAWER_FOLDERS;
        if (folders != shown) {
            ArrayList copy = new ArrayList(folders);
            shown.clear();
            shown.addAll(copy);
        }
        LauncherApp launcherApp = LauncherApp.getInstance();
        if (launcherApp != null && launcherApp.appsUpdater != null) {
            launcherApp.appsUpdater.reload(-1);
        }
    }

    /** Adds an empty folder after the others and gives its index. */
    public int addFolder(String title) {
        DrawerFolderInfo folder = (DrawerFolderInfo) ADAPTER.fromValue(null);
        folder.setTitle(title);
        folder.position = folders.size();
        folders.add(folder);
        save(folders);
        return folders.size() - 1;
    }

    public void renameFolder(DrawerFolderInfo folder, String title) {
        folder.setTitle(title);
        save(folders);
    }

    /** Removes the folder at the index; those after it move up a place. */
    public void deleteFolder(int index) {
        folders.remove(index);
        for (int i = index; i < folders.size(); i++) {
            folders.get(i).position = i;
        }
        save(folders);
    }

    /** Puts the app in the folder or takes it out. */
    public void setApp(DrawerFolderInfo folder, ComponentName app, boolean inFolder) {
        folder.contents.removeIf(item -> app.equals(ComponentName.unflattenFromString(item.componentName)));
        if (inFolder) {
            ShortcutInfo item = new ShortcutInfo();
            item.itemType = 1;
            item.componentName = app.flattenToString();
            item.isDrawerFolder = true;
            item.intent = AppInfo.createLaunchIntent(app);
            folder.contents.add(item);
        }
        save(folders);
    }
}
