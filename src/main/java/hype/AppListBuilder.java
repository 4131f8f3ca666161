/*
 * Builds the flat row list for one app drawer page from the shared AppModel. rebuildItems collects
 * apps, drops packages hidden by tab and folder preferences, sorts by title and groups titles into
 * sections. It then mixes in drawer folders, lays rows out on a grid and appends private-space
 * rows. A non-null searchComponents switches the same path to search results plus trailing status
 * rows. The builder registers itself with the model when constructed, and each rebuild ends by
 * calling rebuildItems on the builder of any attached adapter.
 */
package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.UserHandle;
import android.provider.Settings;

import com.android.launcher3.AppInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.allapps.PersonalWorkSlidingTabStrip;
import com.android.launcher3.compat.AlphabeticIndexCompat;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.Utilities;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import projekt.launcher.App;
import projekt.launcher.providers.DrawerFolderInfo;

public final class AppListBuilder implements AppListSource, FolderPruner {
    /**
     * Filtered and title-sorted apps for this page, refilled on every rebuild; search results
     * replace only a local copy of this reference, so this field keeps the filtered list.
     */
    public final ArrayList apps;
    /**
     * Apps accepted by privateFilter; only the main list adds to it, and an app can be in both
     * this list and apps.
     */
    public final ArrayList privateApps;
    /**
     * Only the apps that became rows in the latest rebuild; isSearchEmpty depends on it, so folder
     * rows never count here.
     */
    public final ArrayList appInfos;
    /**
     * Rows in display order; each row's position equals its index, because every add is paired
     * with an increment of the running counter.
     */
    public final ArrayList /* <AdapterItem> */ items;
    /**
     * One header for each run of equal section names in items; each header's firstItem is the
     * first row of that run.
     */
    public final ArrayList /* <SectionHeader> */ sections;
    public final IconCache shortcutBinder;
    public final AppModel appModel;
    public AlphabeticIndexCompat sectionIndex;
    public final Collator collator;

    public String privateSpaceLabel;
    public final Context context;
    /**
     * Title-to-section-name memo filled by getSectionName; nothing shown here clears it.
     */
    public final HashMap sectionNameCache;
    public AllAppsAdapter updateHolder;
    public final LauncherContext preferences;
    /**
     * Number of grid rows from the last layout pass; it is set only when columns is non-zero.
     */
    public int pageCount;
    /**
     * A null primaryFilter lets every app into the main list; a null privateFilter leaves
     * privateApps empty.
     */
    public Utils primaryFilter, privateFilter;
    /**
     * Null means normal browsing; otherwise the component and user keys of the search hits, in the
     * order they were supplied.
     */
    public ArrayList searchComponents;
    public final AppInfoComparator titleComparator;
    /**
     * Grid width, read once at construction; zero skips the grid layout and the private-space
     * corner flags.
     */
    public final int columns;
    /**
     * The folder or tab this builder serves; non-empty contents put rebuildItems into folder mode,
     * and its tabId and isWorkItem decide which drawer folders are shown.
     */
    public final DrawerFolderInfo folder;

    public AppListBuilder(Context context, AppModel appModel, DrawerFolderInfo folder) {
        apps = new ArrayList();
        privateApps = new ArrayList();
        appInfos = new ArrayList();
        items = new ArrayList();
        sections = new ArrayList();
        privateSpaceLabel = "";
        sectionNameCache = new HashMap();
        collator = Collator.getInstance();
        this.appModel = appModel;
        this.preferences = LauncherContext.from(context);
        this.titleComparator = new AppInfoComparator(context);
        this.folder = folder;
        this.context = context;
        shortcutBinder = LauncherApp.from(preferences).iconCache;

        HashSet hashSet = App.initListeners;
        AppHolder holder = AppHolder.getInstance();
        columns = holder.getColumnCount();

        // Registration comes last, once every field the model might use through this builder is
        // set.
        appModel.appInfos.add(this);
    }

    /**
     * Computes the section name once per distinct title and then serves it from the cache; for
     * example, a second call with "Maps" is a lookup only. The AlphabeticIndexCompat is created on
     * the first cache miss.
     */
    public final String getSectionName(CharSequence title) {
        String name = (String) sectionNameCache.get(title);
        if (name == null) {
            if (sectionIndex == null) {
                sectionIndex = new AlphabeticIndexCompat(context);
            }
            name = sectionIndex.computeSectionName(title);
            sectionNameCache.put(title, name);
        }
        return name;
    }

    /**
     * Removes shortcuts rejected by HiddenPackagePredicate for the given package set, loads titles
     * that are null or empty, then sorts what remains. Returns true when the folder is null, has
     * null contents or ends up empty, and false when shortcuts remain.
     */
    public final boolean pruneFolder(HashSet hashSet, DrawerFolderInfo folder) {
        if (folder != null && folder.contents != null) {
            folder.contents.removeIf(new HiddenPackagePredicate(hashSet, 0));
            if (!folder.contents.isEmpty()) {
                for (ShortcutInfo shortcutInfo : folder.contents) {
                    if (shortcutInfo != null && (shortcutInfo.title == null || shortcutInfo.title.length() == 0)) {
                        // Titles are loaded before the sort below so that blank titles do not
                        // reach the comparator.
                        shortcutBinder.loadTitleAndIcon(shortcutInfo, false);
                    }
                }
                Collections.sort(folder.contents, new ShortcutComparator(0, this));
                return false;
            }
        }
        return true;
    }

    @Override
    public final void rebuildItems() {
        try {
            AppModel model = appModel;
            ArrayList apps = this.apps;
            apps.clear();
            privateApps.clear();
            // Packages of this builder's own folder; they are consulted only in folder mode.
            HashSet folderPackages = new HashSet();
            HashSet excludedPackages = new HashSet();
            // folder.contents must be non-null here; unlike pruneFolder, this path does not check
            // it.
            for (ShortcutInfo shortcutInfo : folder.contents) {
                if (shortcutInfo != null) {
                    ComponentName componentName = ComponentName.unflattenFromString(shortcutInfo.componentName);
                    if (componentName != null) {
                        folderPackages.add(componentName.getPackageName());
                    }
                }
            }
            // TAB_FOLDERS is read right after this call, so the tabs are set up first.
            PersonalWorkSlidingTabStrip.ensureTabs(context);
            Iterator it = PersonalWorkSlidingTabStrip.TAB_FOLDERS.iterator();
            // When pref_hide_apps_main_page is off, the first pass breaks and nothing is excluded;
            // when it is on, the package of every shortcut in every tab folder becomes excluded.
            while (true) {
                if (it.hasNext()) {
                    DrawerFolderInfo folderInfo = (DrawerFolderInfo) it.next();
                    HashSet listeners = App.initListeners;
                    AppHolder holder = AppHolder.getInstance();
                    if (!holder.prefs.getBoolean("pref_hide_apps_main_page", false)) {
                        break;
                    } else if (!(folderInfo == null || folderInfo.contents.isEmpty())) {
                        Iterator<ShortcutInfo> it2 = folderInfo.contents.iterator();
                        while (it2.hasNext()) {
                            ComponentName componentName = ComponentName.unflattenFromString(it2.next().componentName);
                            if (componentName != null) {
                                String packageName = componentName.getPackageName();
                                if (!excludedPackages.contains(packageName)) {
                                    excludedPackages.add(packageName);
                                }
                            }
                        }
                    }
                } else {
                    break;
                }
            }
            // Mirrors the tab loop with the opposite test: drawer-folder packages are excluded
            // only when pref_show_apps_in_folders_in_app_list is off (its default is on).
            Iterator folderIterator = Utilities.copyDrawerFolders().iterator();
            while (folderIterator.hasNext()) {
                DrawerFolderInfo folderInfo = (DrawerFolderInfo) folderIterator.next();
                HashSet listeners = App.initListeners;
                AppHolder holder = AppHolder.getInstance();
                if (holder.prefs.getBoolean("pref_show_apps_in_folders_in_app_list", true)) {
                    break;
                } else if (!(folderInfo == null || folderInfo.contents.isEmpty())) {
                    Iterator<ShortcutInfo> it3 = folderInfo.contents.iterator();
                    while (it3.hasNext()) {
                        ComponentName componentName = ComponentName.unflattenFromString(it3.next().componentName);
                        if (componentName != null) {
                            String packageName = componentName.getPackageName();
                            if (!excludedPackages.contains(packageName)) {
                                excludedPackages.add(packageName);
                            }
                        }
                    }
                }
            }
            // Empty folder contents mean the main list. An app passes with no primary filter, with
            // a matching filter, or whenever a search is active. Exclusion applies only to the
            // current user's profile, so other-profile copies of an excluded package stay. In
            // folder mode only current-user apps whose package is in the folder are kept.
            Iterator appIterator = model.appInfoMap.values().iterator();
            while (appIterator.hasNext()) {
                AppInfo appInfo = (AppInfo) appIterator.next();
                if (folder.contents.isEmpty()) {
                    if (this.primaryFilter == null || this.primaryFilter.matchesComponent(appInfo, null) || searchComponents != null) {
                        UserHandle myUserHandle = android.os.Process.myUserHandle();
                        if (excludedPackages.contains(appInfo.getTargetComponent().getPackageName()) && appInfo.user.equals(myUserHandle)) {
                        } else {
                            apps.add(appInfo);
                        }
                    }
                    if (this.privateFilter != null && this.privateFilter.matchesComponent(appInfo, null)) {
                        privateApps.add(appInfo);
                    }
                } else if (!folder.contents.isEmpty()) {
                    UserHandle myUserHandle = android.os.Process.myUserHandle();
                    if (folderPackages.contains(appInfo.getTargetComponent().getPackageName()) && appInfo.user.equals(myUserHandle)) {
                        apps.add(appInfo);
                    }
                }
            }
            Collections.sort(apps, titleComparator);
            Collections.sort(privateApps, titleComparator);
            // In Simplified Chinese, apps are regrouped by section name in a
            // SectionComparator-ordered map; each group keeps the earlier title order because the
            // sorted list is read in order. In other locales the loop only warms the section-name
            // cache.
            if (preferences.getResources().getConfiguration().locale.equals(Locale.SIMPLIFIED_CHINESE)) {
                TreeMap sectionGroups = new TreeMap(new SectionComparator());
                Iterator it4 = apps.iterator();
                while (it4.hasNext()) {
                    AppInfo info = (AppInfo) it4.next();
                    String sectionName = getSectionName(info.title);
                    ArrayList group = (ArrayList) sectionGroups.get(sectionName);
                    if (group == null) {
                        ArrayList newGroup = new ArrayList();
                        sectionGroups.put(sectionName, newGroup);
                        group = newGroup;
                    }
                    group.add(info);
                }
                apps.clear();
                Iterator entryIterator = sectionGroups.entrySet().iterator();
                while (entryIterator.hasNext()) {
                    apps.addAll((Collection) ((Map.Entry) entryIterator.next()).getValue());
                }
            } else {
                Iterator it5 = apps.iterator();
                while (it5.hasNext()) {
                    getSectionName(((AppInfo) it5.next()).title);
                }
            }
            // The three outputs are cleared together so that sections and appInfos always describe
            // the same rebuild as items.
            appInfos.clear();
            sections.clear();
            items.clear();
            // Each search key is looked up in the model first. Keys the model lacks are resolved
            // for the current user and given a title and icon. With hidden_apps_search on,
            // resolved components listed in all_apps_hide are dropped; with it off, only the
            // launcher's own package is dropped.
            if (searchComponents != null) {
                LauncherAppsCompat launcherApps = LauncherAppsCompat.getInstance(preferences);
                UserHandle myUserHandle = android.os.Process.myUserHandle();
                boolean isQuietModeEnabled = UserManagerCompat.getInstance(preferences).isQuietModeEnabled(myUserHandle);
                ArrayList results = new ArrayList();
                Iterator it6 = searchComponents.iterator();
                while (it6.hasNext()) {
                    ComponentUserKey componentUserKey = (ComponentUserKey) it6.next();
                    AppInfo existing = (AppInfo) model.appInfoMap.get(componentUserKey);
                    if (existing != null) {
                        results.add(existing);
                    } else {
                        LauncherActivityInfo bestActivity = launcherApps.resolveActivity(new Intent().setComponent(componentUserKey.component), myUserHandle);
                        if (bestActivity != null) {
                            ComponentName componentName = bestActivity.getComponentName();
                            HashSet listeners = App.initListeners;
                            AppHolder holder = AppHolder.getInstance();
                            boolean hidden;
                            if (holder.prefs.getBoolean("hidden_apps_search", false)) {
                                AppHolder holder2 = AppHolder.getInstance();
                                hidden = holder2.prefs.getStringSet("all_apps_hide", HiddenAppConstants.DEFAULT_HIDDEN_APPS).contains(componentName.flattenToString());
                            } else {
                                hidden = "projekt.launcher".equals(componentName.getPackageName());
                            }
                            if (!hidden) {
                                AppInfo resolved = new AppInfo(bestActivity, myUserHandle, isQuietModeEnabled);
                                shortcutBinder.loadTitleAndIcon(resolved, false);
                                results.add(resolved);
                            }
                        }
                    }
                }
                // Rebinds only the local variable, leaving the apps field with the filtered list.
                apps = results;
            }
            List folders = new ArrayList();
            List entries = new ArrayList();
            // Folders are added only outside search and only when at least one app exists. They
            // are title-sorted, then checked by FilterPredicate against the set of installed
            // package names.
            if (searchComponents == null && !apps.isEmpty()) {
                folders = Utilities.copyDrawerFolders();
                Collections.sort(folders, new TitleComparator(this, 0));
                Collection installedPackages = new HashSet();
                for (PackageInfo packageInfo : preferences.getPackageManager().getInstalledPackages(0)) {
                    installedPackages.add(packageInfo.packageName);
                }
                folders.removeIf(new FilterPredicate(0, this, installedPackages));
            }
            entries.addAll(folders);
            entries.addAll(apps);
            HashSet listeners = App.initListeners;
            AppHolder holder = AppHolder.getInstance();
            // By default folders and apps are merged into one title order; with
            // pref_show_folders_first on they keep insertion order, so every folder precedes every
            // app.
            if (!holder.prefs.getBoolean("pref_show_folders_first", false)) {
                Collections.sort(entries, new TitleComparator(this, 1));
            }
            Iterator<Object> it7 = entries.iterator();
            // lastSection and sectionHeader persist across entries so that consecutive rows with
            // the same section name share one header.
            String lastSection = null;
            int i = 0;
            SectionHeader sectionHeader = null;
            while (it7.hasNext()) {
                Object entry = it7.next();
                if (entry instanceof AppInfo) {
                    AppInfo app = (AppInfo) entry;
                    String sectionName = getSectionName(app.title);
                    String str;
                    if (!sectionName.equals(lastSection)) {
                        str = sectionName;
                        sectionHeader = new SectionHeader(sectionName);
                        sections.add(sectionHeader);
                    } else {
                        str = lastSection;
                    }
                    int i2 = i + 1;
                    AdapterItem appItem = new AdapterItem();
                    appItem.viewType = 2;
                    appItem.position = i;
                    appItem.sectionName = sectionName;
                    appItem.appInfo = app;
                    // The first row of a run becomes its header's firstItem, which the layout pass
                    // below reads to place the header.
                    if (sectionHeader.firstItem == null) {
                        sectionHeader.firstItem = appItem;
                    }
                    items.add(appItem);
                    appInfos.add(app);
                    lastSection = str;
                    i = i2;
                } else if (entry instanceof DrawerFolderInfo) {
                    DrawerFolderInfo drawerFolder = (DrawerFolderInfo) entry;
                    // A folder becomes a row only if it has contents, this builder's folder is not
                    // a work item, and the folder's tab id matches this builder's tab.
                    if (!drawerFolder.contents.isEmpty() && !folder.isWorkItem && drawerFolder.tabIdForFolder == folder.tabId) {
                        for (ShortcutInfo shortcutInfo : drawerFolder.contents) {
                            shortcutBinder.loadTitleAndIcon(shortcutInfo, false);
                        }
                        CharSequence charSequence = drawerFolder.title;
                        if (charSequence == null) {
                            // A null folder title is treated as empty so that a section name can
                            // still be computed.
                            charSequence = "";
                        }
                        String sectionName = getSectionName(charSequence);
                        if (!sectionName.equals(lastSection)) {
                            SectionHeader newHeader = new SectionHeader(sectionName);
                            sections.add(newHeader);
                            sectionHeader = newHeader;
                            lastSection = sectionName;
                        } else {
                            lastSection = sectionName;
                        }
                        int i3 = i + 1;
                        AdapterItem folderEntry = new AdapterItem();
                        folderEntry.viewType = 64;
                        folderEntry.position = i;
                        folderEntry.sectionName = sectionName;
                        folderEntry.folderItem = new FolderItem(29, drawerFolder);
                        if (sectionHeader.firstItem == null) {
                            sectionHeader.firstItem = folderEntry;
                        }
                        items.add(folderEntry);
                        i = i3;
                    }
                }
            }
            boolean quietModeEnabled = false;
            boolean hideEntryPoint = false;
            // Private space: whether it is locked and whether its entry in the list is hidden
            if (Utilities.ATLEAST_V) {
                UserManagerCompat userManager = UserManagerCompat.getInstance(context);
                UserHandle privateProfile = (UserHandle) userManager.getUserProfiles().stream()
                        .filter(new WorkProfilePredicate(2, userManager)).findAny().orElse(null);
                if (privateProfile != null) {
                    quietModeEnabled = userManager.isQuietModeEnabled(privateProfile);
                    try {
                        int i9 = Settings.Secure.getInt(preferences.getContentResolver(), "hide_privatespace_entry_point");
                        if (i9 == 1) {
                            hideEntryPoint = true;
                        } else {
                            hideEntryPoint = false;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }

            // Search rows: a viewType 128 row is added when the entry is hidden, quiet mode is on,
            // private apps exist and privateSpaceLabel equals the system label (or "private
            // space") ignoring case. Then one row of 4 if nothing matched or 16 otherwise, then
            // one of 8.
            if (searchComponents != null) {
                int i4;
                AdapterItem item;
                if (hideEntryPoint && quietModeEnabled && !privateApps.isEmpty()) {
                    int identifier = Resources.getSystem().getIdentifier("accessibility_label_private_profile", "string", "android");
                    String label;
                    if (identifier != 0) {
                        Resources packageResource = context.createPackageContext("android", 0).getResources();
                        label = packageResource.getString(identifier);
                    } else {
                        label = "private space";
                    }
                    if (label.equalsIgnoreCase(privateSpaceLabel)) {
                        item = new AdapterItem();
                        item.viewType = 128;
                        item.position = i;
                        items.add(item);
                        i += 1;
                    }
                }
                if (isSearchEmpty()) {
                    i4 = i + 1;
                    item = new AdapterItem();
                    item.viewType = 4;
                    item.position = i;
                    items.add(item);
                    i = i4;
                } else {
                    i4 = i + 1;
                    item = new AdapterItem();
                    item.viewType = 16;
                    item.position = i;
                    items.add(item);
                    i = i4;
                }
                i4 = i + 1;
                item = new AdapterItem();
                item.viewType = 8;
                item.position = i;
                items.add(item);
                i = i4;
            }
            // Places app and folder rows on a grid, using sectionIndex for the row and
            // rowInSection for the column; 66 is 2 | 64, the view types given to app and folder
            // rows. A 16 row restarts the count. With columns 4, rows 0–3 go to row 0 and row 4
            // starts row 1. With no such rows, pageCount is 0.
            if (columns != 0) {
                int rowIndex = -1;
                int appsInRun = 0;
                int columnIndex = 0;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    AdapterItem layoutItem = (AdapterItem) iterator.next();
                    layoutItem.sectionIndex = 0;
                    if (AllAppsAdapter.hasFlag(layoutItem.viewType, 16)) {
                        appsInRun = 0;
                    } else if (AllAppsAdapter.hasFlag(layoutItem.viewType, 66)) {
                        if (appsInRun % columns == 0) {
                            rowIndex++;
                            columnIndex = 0;
                        }
                        layoutItem.sectionIndex = rowIndex;
                        layoutItem.rowInSection = columnIndex;
                        appsInRun++;
                        columnIndex++;
                    }
                }

                pageCount = rowIndex + 1;
                float sectionStartPosition = 0.0f;
                // Header positions are spread evenly over 0 to 1: with 4 headers whose first rows
                // are apps or folders, they get 0, 0.25, 0.5 and 0.75, and other headers get 0.
                // With no sections the loop never runs.
                float sectionPositionIncrement = 1.0f / (float) sections.size();
                Iterator sectionIterator = sections.iterator();
                while (sectionIterator.hasNext()) {
                    SectionHeader header = (SectionHeader) sectionIterator.next();
                    if (AllAppsAdapter.hasFlag(header.firstItem.viewType, 66)) {
                        header.position = sectionStartPosition;
                        sectionStartPosition = sectionStartPosition + sectionPositionIncrement;
                    } else {
                        header.position = 0.0f;
                    }
                }
            }

            // Private-space rows are added after the grid pass, so they get no row or column
            // values here. The 128 row is dropped only when quiet mode is on and the entry is
            // hidden; app rows appear only when quiet mode is off.
            if (!(searchComponents != null || privateApps.isEmpty())) {
                if (!quietModeEnabled || !hideEntryPoint) {
                    int n = i + 1;
                    AdapterItem info = new AdapterItem();
                    info.viewType = 128;
                    info.position = i;
                    items.add(info);
                    i = n;
                }

                if (!quietModeEnabled) {
                    Iterator<AppInfo> iterator = privateApps.iterator();
                    while (iterator.hasNext()) {
                        final AppInfo privateApp = iterator.next();
                        int indexOf = privateApps.indexOf(privateApp);
                        int size = privateApps.size();
                        int lastIndex = size - 1;
                        // Row count is size divided by columns, rounded up; for example, 5 apps in
                        // 4 columns gives 2 rows.
                        int rowCount = columns != 0 ? (size + columns - 1) / columns : 0;
                        int n3 = 0;
                        // Corner flags for the cells of the last row
                        if (columns != 0 && indexOf / columns == rowCount - 1) {
                            int n4 = indexOf % columns;
                            if (n4 == 0) {
                                n3 = 8;
                            } else if (n4 == columns - 1) {
                                n3 = 16;
                            }
                            if (indexOf == lastIndex) {
                                n3 |= 16;
                            }
                        }
                        CellDecoration decoration = new CellDecoration(context, n3);
                        int n = i + 1;
                        final AdapterItem info2 = new AdapterItem();
                        info2.viewType = 2;
                        info2.position = i;
                        // Every private row carries the fixed section name "p" and gets no
                        // SectionHeader.
                        info2.sectionName = "p";
                        info2.appInfo = privateApp;
                        info2.decoration = decoration;
                        items.add(info2);
                        i = n;
                    }
                }
            }

            AllAppsAdapter adapter = updateHolder;
            if (adapter != null) {
                // The attached adapter's builder is rebuilt after this list is complete, so it
                // reads the new items.
                adapter.builder.rebuildItems();
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked ones such as those from createPackageContext,
            // propagates unchanged rather than being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isSearchEmpty() {
        // True only during a search that produced no app rows; folder rows do not count, and
        // outside search this is always false.
        return searchComponents != null && appInfos.isEmpty();
    }

    // Rethrows checked exceptions (e.g. from createPackageContext) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
