package hype;

import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import com.android.launcher3.AppInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Apps' titles and icons by component and user, loaded from their activity info.
 */
public final class AppIconCache {
    public final Map<ComponentUserKey, IconEntry> entries = new HashMap<>();
    private final Map<UserHandle, IconEntry> defaultIcons = new HashMap<>();
    private final int iconSize;

    public AppIconCache(int iconSize) {
        this.iconSize = iconSize;
    }

    /**
     * The cached entry of the component, loaded from the provider's info when there is none; an
     * app with neither gets the user's default icon.
     */
    public synchronized IconEntry getCacheEntry(ComponentName component, InfoProvider provider, UserHandle user,
            boolean usePackageIcon, boolean lowRes) {
        AppComponentKey key = new AppComponentKey(component, user);
        IconEntry entry = entries.get(key);
        if (entry == null) {
            if (provider.info == null) {
                return getDefaultIcon(user);
            }
            entry = load(provider.info);
            entries.put(key, entry);
        }
        return entry;
    }

    /** A blank icon of the cache's size, one for each user. */
    public synchronized IconEntry getDefaultIcon(UserHandle user) {
        return defaultIcons.computeIfAbsent(user, u -> {
            IconEntry entry = new IconEntry();
            entry.icon = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
            return entry;
        });
    }

    /** Reloads the app's title and icon from its activity. */
    public synchronized void updateTitleAndIcon(AppInfo app, LauncherActivityInfo info, boolean lowRes) {
        IconEntry entry = load(info);
        entries.put(new AppComponentKey(app.componentName, app.user), entry);
        entry.applyTo(app);
    }

    private IconEntry load(LauncherActivityInfo info) {
        IconEntry entry = new IconEntry();
        entry.title = info.getLabel();
        Drawable drawable = info.getIcon(0);
        Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, iconSize, iconSize);
        drawable.draw(new Canvas(bitmap));
        entry.icon = bitmap;
        return entry;
    }
}
