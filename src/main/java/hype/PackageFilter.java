package hype;

import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;
import android.util.LongSparseArray;

import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.compat.LauncherAppsCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class PackageFilter extends BaseFilter {

    /**
     * 1 matches every application shortcut, 2 only those passing the shortcut's own check,
     * any other value matches none.
     */
    public final int filterMode;

    /**
     * The filter is only applied to this user
     */
    public final UserHandle user;

    /**
     * The packages for which filter is applied
     */
    public final HashSet<String> packageNames;

    public PackageFilter(int filterMode, UserHandle user, HashSet<String> packageNames) {
        this.filterMode = filterMode;
        this.user = user;
        this.packageNames = packageNames;
    }

    @Override
    public final void execute(final LauncherApp app, final ItemStore stor, final AppListModel mod) {
        final IconCache cac = app.iconCache;
        final ArrayList<String> updates = new ArrayList<String>();
        final ArrayList<ItemInfo> removed = new ArrayList<ItemInfo>();

        final ItemStore dc = stor;
        // The scan and the icon reload run under the store's lock; removal and posting happen only
        // after the lock is released.
        synchronized (dc) {
            LongSparseArray items = dc.items;
            for (int i = 0; i < items.size(); i++) {
                final ItemInfo itemInfo = (ItemInfo) items.valueAt(i);
                if (!(itemInfo instanceof ShortcutInfo)) {
                    continue;
                }
                if (user.equals(itemInfo.user)) {
                    final ShortcutInfo info = (ShortcutInfo) itemInfo;
                    final ComponentName cn = info.getTargetComponent();
                    // Shortcuts with a custom icon or a renamed title are left alone
                    boolean good = (info.iconName != null && info.iconPackPackageName != null) ||
                            !info.title.equals(info.originalTitle);

                    // Only items of type 0 are considered; other shortcut types stay even when
                    // their package is filtered.
                    if (info.itemType == 0) {
                        boolean filterCheck = false;
                        switch (this.filterMode) {
                            case 1: {
                                filterCheck = true;
                                break;
                            }
                            case 2: {
                                filterCheck = info.CQNIiBaxvrETfKNeeG2U();
                                break;
                            }
                        }
                        if (filterCheck && cn != null) {
                            if (this.packageNames.contains(cn.getPackageName())) {
                                if (!good) {
                                    // The icon is cached before the shortcut is queued for
                                    // removal.
                                    cac.cacheIcon(info, info.usingLowResIcon);
                                    removed.add(info);
                                }
                            }
                        }
                    }
                }
            }
            // Starts with every filtered package; a package drops out once any of its activities
            // for this user is installed or disabled. A package with no activities stays and gets
            // its icons reloaded.
            final HashSet<String> trace = new HashSet<String>(this.packageNames);
            final LauncherAppsCompat conpat = LauncherAppsCompat.getInstance(app.context);
            for (final String packageName : this.packageNames) {
                final List<LauncherActivityInfo> activities = conpat.getActivityList(packageName, this.user);
                for (final LauncherActivityInfo info2 : activities) {
                    final ActivityState state = cac.getState(info2);
                    if (state != null && (state.installed || state.disabled)) {
                        trace.remove(packageName);
                    }
                }
            }
            // The reload may fill updates, which decides whether a result is posted below.
            mod.reloadIcons(trace, this.user, updates);
        }
        removeItems(removed, this.user);
        // Nothing is posted when the reload produced no updates.
        if (!updates.isEmpty()) {
            postResult(new ResultMessage(2, updates));
        }
    }
}
