package hype;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import projekt.launcher.providers.CustomIconProvider;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The icons and labels of activities, in memory and in the database app_icons.db.
 */
public final class IconCache {
    private static final String TABLE = "icons";

    public final Context context;
    public final LauncherAppsCompat launcherApps;
    public final UserManagerCompat userManager;
    public final Map<ComponentUserKey, ActivityState> entries = new ConcurrentHashMap<>();
    private final SQLiteOpenHelper database;

    public IconCache(Context context) {
        this.context = context;
        launcherApps = LauncherAppsCompat.getInstance(context);
        userManager = UserManagerCompat.getInstance(context);
        database = new SQLiteOpenHelper(context, "app_icons.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (componentName TEXT NOT NULL, profileId INTEGER NOT NULL,"
                        + " icon BLOB, color INTEGER, label TEXT, iconName TEXT, iconPackPackageName TEXT,"
                        + " customIcon INTEGER, customized INTEGER, PRIMARY KEY (componentName, profileId))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    private SQLiteDatabase orOwn(SQLiteDatabase db) {
        return db != null ? db : database.getWritableDatabase();
    }

    /**
     * Fills {@code state} from the database row of {@code key}; false when there is none.
     */
    public boolean getEntryFromDatabase(SQLiteDatabase db, ComponentUserKey key, ActivityState state, boolean lowRes) {
        try (Cursor c = orOwn(db).query(TABLE,
                new String[] {"icon", "color", "label", "iconName", "iconPackPackageName", "customIcon", "customized"},
                "componentName = ? AND profileId = ?",
                new String[] {key.component.flattenToString(), String.valueOf(key.user.hashCode())},
                null, null, null)) {
            if (!c.moveToFirst()) {
                return false;
            }
            byte[] icon = c.getBlob(0);
            state.icon = icon == null ? null : BitmapFactory.decodeByteArray(icon, 0, icon.length);
            state.color = c.getInt(1);
            state.title = c.getString(2) == null ? "" : c.getString(2);
            state.iconName = c.getString(3);
            state.iconPackPackageName = c.getString(4);
            state.isCustomIcon = c.getInt(5) != 0;
            state.isCustomized = c.getInt(6) != 0;
            state.isLowResolution = lowRes;
            return true;
        }
    }

    public void clearDatabase(SQLiteDatabase db) {
        orOwn(db).delete(TABLE, null, null);
    }

    /**
     * Keeps {@code state} for {@code key} in memory and in the database (its own when db is null).
     */
    public void saveEntry(SQLiteDatabase db, ActivityState state, ComponentUserKey key) {
        ContentValues values = new ContentValues();
        values.put("componentName", key.component.flattenToString());
        values.put("profileId", key.user.hashCode());
        if (state.icon != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            state.icon.compress(Bitmap.CompressFormat.PNG, 100, out);
            values.put("icon", out.toByteArray());
        }
        values.put("color", state.color);
        values.put("label", state.title == null ? null : state.title.toString());
        values.put("iconName", state.iconName);
        values.put("iconPackPackageName", state.iconPackPackageName);
        values.put("customIcon", state.isCustomIcon ? 1 : 0);
        values.put("customized", state.isCustomized ? 1 : 0);
        orOwn(db).insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        entries.put(key, state);
    }

    /**
     * Drops the pack icon chosen for an activity: the state gets the activity's own icon again.
     */
    public void resetCustomIcon(IconsHandler handler, ActivityState state, ComponentName component) {
        state.isCustomIcon = false;
        state.isCustomized = false;
        state.iconName = null;
        state.iconPackPackageName = null;
        Drawable icon = null;
        try {
            icon = context.getPackageManager().getActivityIcon(component);
        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
        }
        if (icon != null) {
            BitmapInfo info = IconFactory.obtain(context).createIconBitmap(icon, null);
            state.icon = info.icon;
            state.color = info.color;
        }
    }

    public void removeIconsForPackage(String packageName, UserHandle user) {
        for (Iterator<ComponentUserKey> it = entries.keySet().iterator(); it.hasNext(); ) {
            ComponentUserKey key = it.next();
            if (key.component.getPackageName().equals(packageName) && key.user.equals(user)) {
                it.remove();
            }
        }
        database.getWritableDatabase().delete(TABLE, "componentName LIKE ? AND profileId = ?",
                new String[] {packageName + "/%", String.valueOf(user.hashCode())});
    }

    /**
     * Gives an app its title and icon: the cached entry when there is one, else its activity's
     * title and the icons handler's icon for it (the chosen pack's, or the app's own), which is
     * then saved.
     */
    public void loadTitleAndIcon(com.android.launcher3.AppInfo info, boolean useLowResIcon) {
        ActivityState state = cachedState(info.componentName, info.user, useLowResIcon);
        if (state != null) {
            info.title = state.title;
            info.iconBitmap = state.icon;
            info.icon = new BitmapDrawable(context.getResources(), state.icon);
        }
        // The clock app's icon shows the current time, unless an icon was chosen for it or the
        // icon pack draws it.
        LauncherApp app = LauncherApp.getInstance(context);
        if (state != null && !state.isCustomIcon && !app.getIconsHandler().componentDrawables.containsKey(info.componentName)) {
            Drawable clock = ClockWatcher.getInstance(context).getIcon(info.componentName.getPackageName(),
                    app.getDeviceProfile().iconDensity);
            if (clock != null) {
                info.icon = clock;
            }
        }
    }

    /**
     * Gives a folder item its app's title and icon; an icon chosen for it by name (iconName in
     * iconPackPackageName) comes before the app's.
     */
    public void loadTitleAndIcon(com.android.launcher3.ShortcutInfo info, boolean useLowResIcon) {
        ActivityState state = cachedState(ComponentName.unflattenFromString(info.componentName), info.user,
                useLowResIcon);
        if (state != null) {
            info.title = state.title;
            Drawable custom = CustomIconProvider.loadIcon(context, info.iconPackPackageName, info.iconName);
            info.icon = custom != null ? custom : new BitmapDrawable(context.getResources(), state.icon);
        }
    }

    /** The entry of an activity, read or made and saved; null when the activity is not there. */
    private ActivityState cachedState(ComponentName component, UserHandle user, boolean lowRes) {
        ComponentUserKey key = new ComponentUserKey(component, user);
        ActivityState state = entries.get(key);
        if (state != null) {
            return state;
        }
        state = new ActivityState();
        if (getEntryFromDatabase(null, key, state, lowRes)) {
            entries.put(key, state);
            return state;
        }
        // The package manager finds the activities of this app's own user only; those of another
        // profile (a work profile) are found through LauncherApps.
        boolean ownUser = android.os.Process.myUserHandle().equals(user);
        android.content.pm.ActivityInfo activity = ownUser ? activityInfo(component) : null;
        android.content.pm.LauncherActivityInfo profileActivity = ownUser || component == null ? null
                : launcherApps.resolveActivity(new Intent().setComponent(component), user);
        if (activity == null && profileActivity == null) {
            return null;
        }
        state.title = activity != null ? activity.loadLabel(context.getPackageManager()) : profileActivity.getLabel();
        Drawable icon = LauncherApp.getInstance(context).getIconsHandler().getComponentIcon(component);
        setIcon(state, icon != null ? icon : activity != null ? activity.loadIcon(context.getPackageManager())
                : profileActivity.getIcon(0));
        saveEntry(null, state, key);
        return state;
    }

    private void setIcon(ActivityState state, Drawable icon) {
        BitmapInfo bitmap = IconFactory.obtain(context).createIconBitmap(icon, null);
        state.icon = bitmap.icon;
        state.color = bitmap.color;
    }

    private android.content.pm.ActivityInfo activityInfo(ComponentName component) {
        try {
            return component == null ? null : context.getPackageManager().getActivityInfo(component, 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The cached state of an activity, or null when it has none. */
    public ActivityState getState(android.content.pm.LauncherActivityInfo info) {
        return entries.get(new ComponentUserKey(info.getComponentName(), info.getUser()));
    }

    /** Keeps the shortcut's title and icon as its component's cached state. */
    public void cacheIcon(com.android.launcher3.ShortcutInfo info, boolean lowRes) {
        ComponentName component = info.getTargetComponent();
        if (component == null) {
            return;
        }
        ActivityState state = new ActivityState();
        state.icon = info.iconBitmap;
        state.title = info.title == null ? "" : info.title;
        state.isLowResolution = lowRes;
        entries.put(new ComponentUserKey(component, info.user), state);
    }

    private final Map<UserHandle, ActivityState> defaultIcons = new ConcurrentHashMap<>();

    /** The icon of an app that has none of its own: the platform's default activity icon. */
    public ActivityState getDefaultIcon(UserHandle user) {
        return defaultIcons.computeIfAbsent(user, u -> {
            Drawable drawable = context.getPackageManager().getDefaultActivityIcon();
            int width = Math.max(1, drawable.getIntrinsicWidth());
            int height = Math.max(1, drawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            ActivityState state = new ActivityState();
            state.icon = bitmap;
            return state;
        });
    }

    /** The process's icon cache. */
    public static IconCache getInstance(Context context) {
        return LauncherApp.from(context).iconCache;
    }

    /**
     * The app's deep shortcuts of the ids, for the user, that the query's flags match (dynamic 1,
     * pinned 2, manifest 8), optionally of one activity; none when the launcher may not ask.
     */
    public List<ShortcutDetails> queryShortcuts(int flags, String packageName, ComponentName activity,
            List<String> ids, UserHandle user) {
        List<ShortcutDetails> found = new java.util.ArrayList<>();
        try {
            android.content.pm.LauncherApps.ShortcutQuery query = new android.content.pm.LauncherApps.ShortcutQuery()
                    .setQueryFlags(flags).setPackage(packageName).setActivity(activity).setShortcutIds(ids);
            List<android.content.pm.ShortcutInfo> shortcuts =
                    context.getSystemService(android.content.pm.LauncherApps.class).getShortcuts(query, user);
            if (shortcuts != null) {
                for (android.content.pm.ShortcutInfo shortcut : shortcuts) {
                    found.add(new ShortcutDetails(shortcut));
                }
            }
        } catch (SecurityException | IllegalStateException e) {
            // Only the default launcher may read shortcuts.
        }
        return found;
    }

    /** The full-size icon of the item's activity, or null when it has none here. */
    public Drawable getCachedIcon(ItemInfo item) {
        ComponentName component = item.getTargetComponent();
        try {
            return component == null ? null : context.getPackageManager().getActivityIcon(component);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The deep shortcut's icon, or the fallback when it has none. */
    public Drawable createIcon(ShortcutDetails shortcut, Drawable fallback) {
        Drawable icon = context.getSystemService(android.content.pm.LauncherApps.class)
                .getShortcutIconDrawable(shortcut.info, context.getResources().getDisplayMetrics().densityDpi);
        return icon == null ? fallback : icon;
    }

    /** Gives a package item its app's title and icon. */
    public void cacheItem(com.android.launcher3.model.PackageItemInfo item, boolean useLowResIcon) {
        try {
            android.content.pm.ApplicationInfo app = context.getPackageManager()
                    .getApplicationInfo(item.packageName, 0);
            item.title = app.loadLabel(context.getPackageManager());
            item.iconBitmap = IconFactory.obtain(context).createIconBitmap(
                    app.loadIcon(context.getPackageManager()), item.user).icon;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            item.title = item.packageName;
        }
    }
}
