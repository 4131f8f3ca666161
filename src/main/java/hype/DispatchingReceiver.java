/*
 * Handles broadcasts for many owners through one receiver class, choosing the handler by classId
 * and casting target to the type that handler needs. The branches refresh clock drawables after a
 * time zone change, refresh dynamic icons once per day, start icon loading, tear down watchers
 * when a package goes away, reload the theme, rebuild icon and package state after app or date
 * changes, and track screen-off versus user-present.
 */
package hype;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.time.LocalDate;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TimeZone;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.utils.DynamicIconProvider;

public final class DispatchingReceiver extends BroadcastReceiver {
   /**
    * Selects the branch in onReceive; target must have the type that branch casts to, or the first
    * cast throws ClassCastException.
    */
   public final int classId;
   public final Object target;

   public DispatchingReceiver(int classId, Object target) {
      this.classId = classId;
      this.target = target;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      int kind = this.classId;
      Object owner = this.target;
      String value;
      TimeZone zone;
      ProjektLauncher launcher;
      switch(kind) {
      case 0:
         ((ConnectivityHandler)owner).handleIntent(intent);
         return;
      case 1:
         AssistantSettingsWatcher settingsWatcher = (AssistantSettingsWatcher)owner;
         value = intent.getStringExtra("time-zone");
         // A broadcast without the "time-zone" extra falls back to the device default zone instead
         // of failing.
         if (value == null) {
            zone = TimeZone.getDefault();
         } else {
            zone = TimeZone.getTimeZone(value);
         }

         Iterator<ClockDrawable> settingsDrawables = ((Set<ClockDrawable>)settingsWatcher.drawables).iterator();

         while(settingsDrawables.hasNext()) {
            ClockDrawable settingsDrawable = settingsDrawables.next();
            ClockState settingsState = settingsDrawable.clockState;
            // Drawables with no clock state are skipped; the rest get the new zone and
            // invalidateSelf so they redraw with the shifted time.
            if (settingsState != null) {
               settingsState.calendar.setTimeZone(zone);
               settingsDrawable.invalidateSelf();
            }
         }

         return;
      case 2:
         ClockWatcher clockWatcher = (ClockWatcher)owner;
         value = intent.getStringExtra("time-zone");
         if (value == null) {
            zone = TimeZone.getDefault();
         } else {
            zone = TimeZone.getTimeZone(value);
         }

         Iterator<ClockDrawable> clockDrawables = ((Set<ClockDrawable>)clockWatcher.drawables).iterator();

         while(clockDrawables.hasNext()) {
            ClockDrawable clockDrawable = clockDrawables.next();
            ClockState clockState = clockDrawable.clockState;
            if (clockState != null) {
               clockState.calendar.setTimeZone(zone);
               clockDrawable.invalidateSelf();
            }
         }

         return;
      case 3:
         LocalDate today = LocalDate.now();
         // Refresh happens only when the day of month differs from the stored date; storing today
         // first makes later broadcasts on the same day do nothing.
         if (today.getDayOfMonth() != ((DynamicIconProvider)owner).date.getDayOfMonth()) {
            ((DynamicIconProvider)owner).date = today;
            LauncherApp app = LauncherApp.getInstance(context);
            LauncherConfig profile = app.config;
            // When the app config is not a ProjektLauncher, launcher stays null and no background
            // task is started.
            if (profile instanceof ProjektLauncher) {
               launcher = (ProjektLauncher)profile;
            } else {
               launcher = null;
            }

            if (launcher != null) {
               TaskLauncher.launch(NavInfoBase.scopeOf(launcher), MainDispatcherHolder.dispatcher, 0, new BackgroundLauncherTask(app, context, null, 3), 2);
            }
         }

         return;
      case 4:
         DeviceProfile deviceProfile = (DeviceProfile)owner;
         // Icons are loaded only when loadHandle is null; otherwise the broadcast is ignored.
         if (deviceProfile.loadHandle == null) {
            deviceProfile.iconHelper.load(LoadMode.ALL);
            return;
         }

         return;
      case 5:
         ReceiverState receiverState = (ReceiverState)owner;
         Uri data = intent.getData();
         // Only a package URI whose scheme-specific part equals this exact package name triggers
         // teardown: receiver unregistered, observer stopped, cache cleared, then onSearchLost
         // runs only if flags has the bit with value 2 set.
         if (data != null && "com.google.android.googlequicksearchbox".equals(data.getSchemeSpecificPart())) {
            receiverState.receiver.unregister();
            receiverState.observer.stop();
            ReceiverState.clearCache(context);
            if ((receiverState.flags & 2) != 0) {
               receiverState.onSearchLost();
               return;
            }
         }

         return;
      case 6:
         ThemeSource themeSource = (ThemeSource)owner;
         SchedulerDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
         SchedulerDispatcher sharedDispatcher = DefaultDispatchers.DEFAULT;
         // Theme loading is launched on the DEFAULT dispatcher inside the shared scope, not on the
         // main dispatcher.
         TaskLauncher.launch(ScopeHolder.scope, sharedDispatcher, 0, new ThemeLoader(themeSource, false, null), 2);
         return;
      case 7:
         launcher = (ProjektLauncher)owner;
         value = intent.getAction();
         // Broadcasts without an action are ignored.
         if (value == null) {
            return;
         }

         // The switch narrows by hash code and each equals check confirms the exact action, since
         // different strings can share a hash; unmatched actions return.
         switch(value.hashCode()) {
         case 172491798:
            if (!value.equals("android.intent.action.PACKAGE_CHANGED")) {
               return;
            }
            break;
         case 525384130:
            if (!value.equals("android.intent.action.PACKAGE_REMOVED")) {
               return;
            }
            break;
         case 1041332296:
            // A date change only reapplies the icon pack from preferences and returns, skipping
            // the cache reset used for package changes.
            if (!value.equals("android.intent.action.DATE_CHANGED")) {
               return;
            }

            IconsHandler iconsHandler = LauncherApp.getInstance(launcher).getIconsHandler();
            HashSet listeners = App.initListeners;
            iconsHandler.setIconPack(AppHolder.getPreferences().getIconPack(), true);
            return;
         case 1544582882:
            if (!value.equals("android.intent.action.PACKAGE_ADDED")) {
               return;
            }
            break;
         default:
            return;
         }

         // Package added, changed and removed all fall through to here: two cached fields are
         // cleared before the StoreConfig task runs on the launcher's scope.
         com.android.launcher3.Utilities.packageStateCache = null;
         com.android.launcher3.Utilities.rmzhkmiloPA = null;
         TaskLauncher.launch(NavInfoBase.scopeOf(launcher), null, 0, new StoreConfig(launcher, context, null, 12), 3);
         return;
      default:
         // Any classId other than 0 through 7 lands here; SCREEN_OFF sets dirty, USER_PRESENT
         // clears it, and other actions leave it unchanged.
         WorkspaceScrim scrim = (WorkspaceScrim)owner;
         value = intent.getAction();
         if ("android.intent.action.SCREEN_OFF".equals(value)) {
            scrim.dirty = true;
         } else if ("android.intent.action.USER_PRESENT".equals(value)) {
            scrim.dirty = false;
         }

         return;
      }
   }
}
