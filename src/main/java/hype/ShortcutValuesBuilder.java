/*
 * Fills one ContentValues map through the put methods, then returns or writes that same map. An
 * icon and user set with setIconAndUser are held aside and reach the map only when
 * getContentValues runs. applyUpdate calls getContentValues before updating the row named by the
 * target's uri and selection arguments. Without a target, applyUpdate does nothing.
 */
package hype;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.UserHandle;

import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.Utilities;

/**
 * Collects ContentValues for a launcher item and writes them back through the content resolver.
 * The icon is only flattened into the values when it differs from the user's default icon.
 */
public final class ShortcutValuesBuilder {

    public FolderItem shortcutTarget;
    public final ContentValues values;
    public final Context context;
    public Bitmap icon;
    public UserHandle user;

    public ShortcutValuesBuilder(Context context) {
        // Starts with an empty ContentValues; shortcutTarget stays null, so applyUpdate does
        // nothing until a target is assigned.
        this(new ContentValues(), context);
    }

    public ShortcutValuesBuilder(Context context, FolderItem shortcutTarget) {
        this(context);
        this.shortcutTarget = shortcutTarget;
    }

    public ShortcutValuesBuilder(ContentValues values, Context context) {
        this.values = values;
        this.context = context;
    }

    public final void putTitle(CharSequence title) {
        // A null title is stored as an explicit null value rather than leaving the key out.
        String v = title == null ? null : title.toString();
        values.put("title", v);
    }

    public final void putIntent(Intent intent) {
        String v = intent == null ? null : intent.toUri(0);
        values.put("intent", v);
    }

    public final void putCustomIcon(Bitmap icon) {
        byte[] v = icon == null ? null : Utilities.flattenBitmap(icon);
        values.put("customIcon", v);
    }

    public final void putProfileId(UserHandle userHandle) {
        // The column stores the user's serial number, not the UserHandle itself.
        Long serialNumber = UserManagerCompat.getInstance(context).getSerialNumberForUser(userHandle);
        values.put("profileId", serialNumber);
    }

    public final void putInteger(String key, Integer value) {
        values.put(key, value);
    }

    public final void putLong(String key, Long value) {
        values.put(key, value);
    }

    public final void putString(String key, String value) {
        values.put(key, value);
    }

    public final void setIconAndUser(Bitmap icon, UserHandle user) {
        this.icon = icon;
        this.user = user;
    }

    public final void applyUpdate() {
        FolderItem target = this.shortcutTarget;
        if (target != null) {
            Context context = this.context;
            context.getContentResolver().update((Uri) target.uri, getContentValues(context), "", (String[]) target.selectionArgs);
        }
    }
    public final ContentValues getContentValues(Context context) {
        if (this.icon != null) {
            IconCache iconCache = LauncherApp.getInstance(context).iconCache;
            Bitmap bitmap = this.icon;
            // The check compares by reference, so an equal-looking copy of the default bitmap
            // still counts as different and gets flattened.
            if (iconCache.getDefaultIcon(this.user).icon != bitmap) {
                values.put("icon", Utilities.flattenBitmap(bitmap));
                // Clearing the icon keeps a repeated call from flattening it again; the flattened
                // bytes stay in values.
                this.icon = null;
            }
        }
        return this.values;
    }
}
