package hype;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import com.android.launcher3.AppInfo;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The launchable apps of every profile, and the lists built from them.
 */
public final class AppModel implements AppChangeListener {
    /** The lists built from the apps, built again when the apps change. */
    public final ArrayList<AppListSource> appInfos = new ArrayList<>();
    public final HashMap<ComponentUserKey, AppInfo> appInfoMap = new HashMap<>();

    /** Reads the launchable apps of each profile and builds the lists again. */
    public void loadAllApps(Context context) {
        LauncherAppsCompat launcherApps = LauncherAppsCompat.getInstance(context);
        UserManagerCompat userManager = UserManagerCompat.getInstance(context);
        IconCache iconCache = LauncherApp.from(context).iconCache;
        appInfoMap.clear();
        for (UserHandle user : userManager.getUserProfiles()) {
            boolean quiet = userManager.isQuietModeEnabled(user);
            for (LauncherActivityInfo activity : launcherApps.getActivityList(null, user)) {
                AppInfo info = new AppInfo(activity, user, quiet);
                iconCache.loadTitleAndIcon(info, false);
                appInfoMap.put(new ComponentUserKey(info.componentName, user), info);
            }
        }
        for (AppListSource list : appInfos) {
            list.rebuildItems();
        }
    }

    /** Drops the package's cached icons, so that they are made again. */
    @Override
    public void onPackageChanged(String packageName, UserHandle user) {
        LauncherApp.getInstance().iconCache.removeIconsForPackage(packageName, user);
    }

    /**
     * Makes the package's apps again from its activities, drops those that it no longer has, and
     * builds the lists again.
     */
    @Override
    public void onChanged(ActivityUpdate update) {
        IconCache iconCache = LauncherApp.getInstance().iconCache;
        appInfoMap.keySet().removeIf(key -> key.component.getPackageName().equals(update.packageName)
                && key.user.equals(update.user));
        for (Object activity : update.activities) {
            AppInfo info = new AppInfo((LauncherActivityInfo) activity, update.user, update.quiet);
            iconCache.loadTitleAndIcon(info, false);
            appInfoMap.put(new ComponentUserKey(info.componentName, update.user), info);
        }
        for (AppListSource list : appInfos) {
            list.rebuildItems();
        }
    }
}
