/*
 * Keeps the in-memory list of visible apps and collects the entries it drops or refreshes into
 * side lists. findApp is the shared lookup, matching both component name and user. addApp admits
 * an app only when the filter shows it and no entry already matches. updatePackage reconciles one
 * package with the activities the system now reports, while reloadIcons and applyFilter refresh
 * existing entries in place.
 */
package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import com.android.launcher3.AppFilter;
import com.android.launcher3.AppInfo;
import com.android.launcher3.compat.LauncherAppsCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public final class AppListModel {
   /**
    * Live list; the removal loops walk it backward by index so removing an entry does not shift
    * the ones still to visit.
    */
   public final ArrayList appInfos;
   /**
    * Gets every app addApp admits, but no removal path in this class takes entries out of it.
    */
   public ArrayList appInfoCopies;
   /**
    * Together with updatedApps, grows as apps are dropped or refreshed; nothing in this class
    * clears either list.
    */
   public final ArrayList removedApps;
   public final ArrayList updatedApps;
   public final AppIconCache iconCache;
   public final AppFilter appFilter;

   public AppListModel(AppIconCache iconCache, AppFilter appFilter) {
      super();
      this.iconCache = iconCache;
      this.appFilter = appFilter;
      this.appInfos = new ArrayList(42);
      this.appInfoCopies = new ArrayList(42);
      this.removedApps = new ArrayList();
      this.updatedApps = new ArrayList();
   }

   /**
    * Linear scan that returns the first entry whose component and user both equal the arguments,
    * or null when none does, including on an empty list.
    */
   public final AppInfo findApp(ComponentName componentName, UserHandle user) {
      Iterator iterator = this.appInfos.iterator();

      AppInfo appInfo;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         appInfo = (AppInfo)iterator.next();
      } while(!componentName.equals(appInfo.componentName) || !user.equals(appInfo.user));

      return appInfo;
   }

   /**
    * Handles each app of the given user whose package is in targetPackages: it re-reads the cache
    * entry while holding the cache's lock, and adds the app to the caller's list even when no icon
    * was applied.
    */
   public final void reloadIcons(HashSet targetPackages, UserHandle user, ArrayList updatedApps) {
      Iterator iterator = this.appInfos.iterator();

      while(iterator.hasNext()) {
         AppInfo appInfo = (AppInfo)iterator.next();
         if (appInfo.user.equals(user) && targetPackages.contains(appInfo.componentName.getPackageName())) {
            AppIconCache iconCache = this.iconCache;
            synchronized(iconCache) {
               IconEntry entry = iconCache.getCacheEntry(appInfo.componentName, new InfoProvider(null), appInfo.user, false, appInfo.usingLowResIcon);
               if (entry.icon != null) {
                  // Only apply the entry when it is not the user's default icon
                  boolean isDefaultIcon = iconCache.getDefaultIcon(appInfo.user).icon == entry.icon;

                  if (!isDefaultIcon) {
                     entry.applyTo(appInfo);
                     // If applying the entry left no bitmap, the user's default icon is applied so
                     // the app keeps an icon.
                     if (appInfo.iconBitmap == null) {
                        iconCache.getDefaultIcon(appInfo.user).applyTo(appInfo);
                     }
                  }
               }
            }

            updatedApps.add(appInfo);
         }
      }

   }

   /**
    * Skips apps the filter hides and duplicates of an existing component and user; an accepted app
    * gets its title and icon from the cache before joining both lists.
    */
   public final void addApp(AppInfo info, LauncherActivityInfo activityInfo) {
      if (this.appFilter.shouldShowApp(info.componentName) && this.findApp(info.componentName, info.user) == null) {
         this.iconCache.updateTitleAndIcon(info, activityInfo, true);
         this.appInfos.add(info);
         this.appInfoCopies.add(info);
      }
   }

   public final void updatePackage(Context context, String packageName, UserHandle user) {
      // An empty activity list means the package has nothing launchable for this user, which sends
      // it to the removal-only branch.
      Collection infos = LauncherAppsCompat.getInstance(context).getActivityList(packageName, user);
      if (infos.size() > 0) {
         // Drop known apps of this package whose activity is gone
         for(int i = this.appInfos.size() - 1; i >= 0; --i) {
            AppInfo app = (AppInfo)this.appInfos.get(i);
            if (user.equals(app.user) && packageName.equals(app.componentName.getPackageName())) {
               ComponentName componentName = app.componentName;
               boolean found = false;
               Iterator iterator = infos.iterator();

               while(iterator.hasNext()) {
                  if (((LauncherActivityInfo)iterator.next()).getComponentName().equals(componentName)) {
                     found = true;
                     break;
                  }
               }

               if (!found) {
                  this.removedApps.add(app);
                  this.appInfos.remove(i);
               }
            }
         }

         // Then adds unknown activities through addApp, so filtering and duplicate checks apply,
         // and refreshes the title and icon of known ones.
         Iterator activities = infos.iterator();

         while(activities.hasNext()) {
            LauncherActivityInfo info = (LauncherActivityInfo)activities.next();
            AppInfo appInfo = this.findApp(info.getComponentName(), user);
            if (appInfo == null) {
               this.addApp(new AppInfo(context, info, user), info);
            } else {
               this.iconCache.updateTitleAndIcon(appInfo, info, true);
               this.updatedApps.add(appInfo);
            }
         }
      } else {
         // Drops every app of this package and user and evicts its icon cache entry, keyed by
         // component and user.
         for(int i = this.appInfos.size() - 1; i >= 0; --i) {
            AppInfo app = (AppInfo)this.appInfos.get(i);
            if (user.equals(app.user)) {
               if (packageName.equals(app.componentName.getPackageName())) {
                  this.removedApps.add(app);
                  ComponentName componentName = app.componentName;
                  this.iconCache.entries.remove(new AppComponentKey(componentName, user));
                  this.appInfos.remove(i);
               }
            }
         }

      }
   }

   /**
    * Runs each matching app's runtimeStatusFlags through the updater and records the app as
    * updated.
    */
   public final void applyFilter(ItemMatcher filter, FlagUpdater updater) {
      for(int i = this.appInfos.size() - 1; i >= 0; --i) {
         AppInfo app = (AppInfo)this.appInfos.get(i);
         if (filter.matches(app, app.componentName)) {
            app.runtimeStatusFlags = updater.apply(app.runtimeStatusFlags);
            this.updatedApps.add(app);
         }
      }

   }
}
