/*
 * Resolves the icon drawable for a launcher item, splits it into background and foreground layers
 * stored on the target holder, and then posts the finishing work to the main looper. The run
 * method picks an icon source by item type: a folder's stored bitmap, a pending or pinned
 * shortcut, a generated folder preview, or a resolved activity. It stops unless the result is an
 * external layered icon or a supported adaptive icon. Otherwise it builds a badge and sizes the
 * layers inside the holder's source bitmap. Every layer, badge and offset is written to the target
 * before the post-runnable is queued, so that runnable can read them.
 */
package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.Utilities;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.ShortcutConfigActivityInfo;
import com.android.launcher3.widget.PendingAddShortcutInfo;

import java.util.Arrays;
import java.util.List;

import projekt.launcher.R;

public final class IconLoadRunnable
implements Runnable {
    public final ItemInfo item;
    public final FlagHolder target;

    @Override
    public final void run() {
        FlagHolder target = this.target;
        DeviceProfile launcher = target.launcher;
        LauncherApp launcherApp = LauncherApp.getInstance(launcher);
        // Holds what the icon was resolved from: activity, shortcut or folder icon
        Object[] iconSource = new Object[1];
        Bitmap bitmap = target.sourceBitmap;
        ItemInfo itemInfo = this.item;
        boolean isFolder = itemInfo instanceof FolderInfo;
        boolean isMask = isFolder && ((FolderInfo) itemInfo).isMask;
        int itemType = itemInfo.itemType;
        Drawable drawable = null;
        // Item type 0 and mask folders go to activity resolution in the else branch. Any type not
        // matched below leaves drawable and the source slot unset.
        if (itemType != 0 && !isMask) {
            Bitmap folderIcon;
            // A folder that carries its own icon bitmap uses it before any type-specific lookup.
            if (isFolder && (folderIcon = ((FolderInfo) itemInfo).folderIcon) != null) {
                Resources resources = target.getResources();
                drawable = new BitmapDrawable(resources, folderIcon);
            } else if (itemType == 6) {
                if (itemInfo instanceof PendingAddShortcutInfo) {
                    ShortcutConfigActivityInfo activityInfo = ((PendingAddShortcutInfo) itemInfo).activityInfo;
                    iconSource[0] = activityInfo;
                    drawable = activityInfo.getFullResIcon(launcherApp.iconCache);
                } else {
                    ComponentUserKey key = ComponentUserKeys.getInstance(itemInfo.getIntent(), itemInfo.user);
                    ComponentName component = key.component;
                    IconCache cache = IconCache.getInstance(launcher);
                    String packageName = component.getPackageName();
                    String[] classNames = new String[]{component.getClassName()};
                    // Looks up shortcuts matching the intent's package and class for the item's
                    // user. Only the first result is used, and an empty list leaves drawable null.
                    List shortcuts = cache.queryShortcuts(11, packageName, null, Arrays.asList(classNames),
                            key.user);
                    if (!shortcuts.isEmpty()) {
                        iconSource[0] = shortcuts.get(0);
                        // The cached icon is preferred; an icon is built from the shortcut
                        // details, with the device profile's fallback icon, only on a cache miss.
                        drawable = launcherApp.iconCache.getCachedIcon(itemInfo);
                        if (drawable == null) {
                            drawable = cache.createIcon((ShortcutDetails) shortcuts.get(0),
                                    launcherApp.getDeviceProfile().fallbackIcon);
                        }
                    }
                }
            } else if (itemType == 2) {
                long id = itemInfo.id;
                Point size = new Point(bitmap.getWidth(), bitmap.getHeight());
                int folderIconSize = FolderIconDrawable.sIconSize;
                int margin = launcher.getResources().getDimensionPixelSize(R.dimen.blur_size_medium_outline);
                // The preview bitmap is the source size minus the outline margin, e.g. 200x200
                // with a margin of 8 gives 192x192.
                Bitmap folderBitmap = Bitmap.createBitmap(size.x - margin, size.y - margin,
                        Bitmap.Config.ARGB_8888);
                try {
                    // Blocks on the task's future until the folder preview is drawn. Any failure
                    // is logged and leaves drawable null.
                    drawable = (FolderIconDrawable) new TaskExecutor()
                            .submit(new FolderIconTask(launcher, id, folderBitmap, size)).get();
                } catch (Exception e) {
                    Log.e("FolderAdaptiveIcon", "Unable to create folder icon", e);
                    drawable = null;
                }
                if (drawable != null) {
                    // The folder drawable itself is kept as the source because its badge is read
                    // when the badge is chosen below.
                    iconSource[0] = drawable;
                }
            }
        } else {
            // Mask folders take their icon from the mask item rather than from the folder.
            ItemInfo resolvedItem = isMask ? ((FolderInfo) itemInfo).maskInfo.getMaskItem() : itemInfo;
            // The resolved activity is stored as the source, and the cached icon is read only when
            // resolution succeeds.
            if ((iconSource[0] = LauncherAppsCompat.getInstance(launcher)
                    .resolveActivity(resolvedItem.getIntent(), resolvedItem.user)) != null) {
                drawable = launcherApp.iconCache.getCachedIcon(resolvedItem);
            }
        }
        // Only external layered icons, or adaptive icons on platforms that support them, continue.
        // Anything else returns with the target unchanged.
        if (!(drawable instanceof ExternalIcon)) {
            if (!(Utilities.supportsAdaptiveIcons && AdaptiveIconUtils.isAdaptive(drawable))) {
                return;
            }
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Half the outline size is cut from each side, e.g. a 192px bitmap with a 16px outline
        // gives inset 8 and a 176px rect.
        int inset = (int) launcher.getResources().getDimension(R.dimen.blur_size_medium_outline) / 2;
        Rect rect = new Rect(0, 0, width, height);
        rect.inset(inset, inset);
        // The badge keeps the unscaled inset bounds, copied before rect is scaled and widened
        // below.
        Rect badgeBounds = new Rect(rect);
        Object source = iconSource[0];
        DeviceMeasures deviceProfile = launcherApp.getDeviceProfile();
        Context context = launcherApp.context;
        int iconSize = deviceProfile.iconSize;
        Drawable badge;
        if (itemInfo.itemType == 6) {
            boolean hasStatusFlag = itemInfo instanceof ItemInfoWithIcon
                    && (((ItemInfoWithIcon) itemInfo).runtimeStatusFlags & 0x200) > 0;
            // A placeholder badge is used when the item has id -1 without the 0x200 status flag,
            // or when the source is not shortcut details, such as the activity info of a pending
            // shortcut.
            if (itemInfo.id == -1L && !hasStatusFlag || !(source instanceof ShortcutDetails)) {
                badge = new PlaceholderDrawable(iconSize);
            } else {
                ShortcutDetails shortcut = (ShortcutDetails) source;
                IconFactory factory = IconFactory.obtain(context);
                Bitmap iconBitmap = factory.createIcon(shortcut, launcherApp.iconCache).iconBitmap;
                factory.recycle();
                float badgeSize = launcher.getResources().getDimension(R.dimen.profile_badge_size);
                float size = iconSize;
                // Inset fraction for the left and top edges, e.g. iconSize 48 with a 24px badge
                // gives 0.5, so the shortcut icon fills the bottom-right quarter.
                float insetFraction = (size - badgeSize) / size;
                FastBitmapDrawable iconDrawable = new FastBitmapDrawable(iconBitmap, 0);
                badge = new InsetDrawable(iconDrawable, insetFraction, insetFraction, 0.0F, 0.0F);
            }
        } else if (itemInfo.itemType == 2) {
            FolderInfo folderInfo = (FolderInfo) itemInfo;
            if (folderInfo.isMask) {
                if (folderInfo.showMaskIcon) {
                    IconFactory factory = IconFactory.obtain(context);
                    Bitmap maskBitmap = factory.createBadgedBitmap(folderInfo.maskInfo.getMaskItem().iconBitmap,
                            folderInfo.container == -100, folderInfo.showMaskIcon, true);
                    factory.recycle();
                    badge = new FastBitmapDrawable(maskBitmap, 0);
                } else {
                    badge = new PlaceholderDrawable(iconSize);
                }
            } else {
                // Non-mask folders reuse the badge built into the folder preview drawable, which
                // was recorded as the source earlier.
                badge = ((FolderIconDrawable) source).badge;
            }
        } else {
            // Other items get the system's user badge over an empty icon-sized placeholder, so
            // only the profile marker is drawn.
            badge = launcher.getPackageManager()
                    .getUserBadgedIcon(new PlaceholderDrawable(iconSize), itemInfo.user);
        }
        // The badge is stored on the target before its bounds are set; both must happen before the
        // post-runnable reads it.
        target.badgedIcon = badge;
        badge.setBounds(badgeBounds);
        IconFactory factory = IconFactory.obtain(launcher);
        // Shrinks rect by the scale the icon renderer reports for this drawable, so the layers
        // match the normalized icon size.
        Utilities.scaleRect(rect, factory.getRenderer().createBadged(drawable, null, null, null));
        factory.recycle();
        if (Utilities.supportsAdaptiveIcons && AdaptiveIconUtils.isAdaptive(drawable)) {
            AdaptiveIconDrawable adaptiveIcon = AdaptiveIconUtils.asAdaptive(drawable);
            Rect iconBounds = new Rect(rect);
            // The visible icon is drawn at 98% of the scaled rect.
            Utilities.scaleRect(iconBounds, 0.98f);
            adaptiveIcon.setBounds(iconBounds);
            Path iconMask = adaptiveIcon.getIconMask();
            // The shift offsets use the platform's adaptive extra inset fraction of the full
            // bitmap width and height.
            target.iconShiftX = new IconOffset(target, AdaptiveIconDrawable.getExtraInsetFraction() * width);
            target.iconShiftY = new IconOffset(target, AdaptiveIconDrawable.getExtraInsetFraction() * height);
            // A negative inset grows rect outward on each side, because adaptive layers extend
            // past the masked area; e.g. a 160px rect with fraction 0.25 grows by 40 per side to
            // 240px.
            rect.inset((int) (AdaptiveIconDrawable.getExtraInsetFraction() * (float) (-rect.width())),
                    (int) (AdaptiveIconDrawable.getExtraInsetFraction() * (float) (-rect.height())));
            Drawable background = adaptiveIcon.getBackground();
            target.background = background;
            // Missing layers are replaced with transparent color drawables, so the target's
            // background and foreground are never left null.
            if (background == null) {
                background = new ColorDrawable(0);
                target.background = background;
            }
            background.setBounds(rect);
            Drawable foreground = adaptiveIcon.getForeground();
            target.foreground = foreground;
            if (foreground == null) {
                foreground = new ColorDrawable(0);
                target.foreground = foreground;
            }
            foreground.setBounds(rect);
            new Handler(Looper.getMainLooper()).post(new IconPostRunnable(this, iconMask, itemInfo, 3));
        } else {
            // Reaching this branch means the check above passed through the external-icon case, so
            // this cast holds.
            ExternalIcon layeredIcon = (ExternalIcon) drawable;
            Rect iconBounds = new Rect(rect);
            Utilities.scaleRect(iconBounds, 0.98f);
            layeredIcon.setBounds(iconBounds);
            Path path = layeredIcon.getPath();
            // A fixed 0.25 fraction gives layered icons the same offsets and outward growth as the
            // adaptive branch.
            target.iconShiftX = new IconOffset(target, (float) width * 0.25f);
            target.iconShiftY = new IconOffset(target, (float) height * 0.25f);
            rect.inset((int) ((float) (-rect.width()) * 0.25f), (int) ((float) (-rect.height()) * 0.25f));
            // Layer 0 holds the background and layer 1 the foreground.
            Drawable background = (Drawable) layeredIcon.layerHolder.layers[0].drawable;
            target.background = background;
            if (background == null) {
                background = new ColorDrawable(0);
                target.background = background;
            }
            background.setBounds(rect);
            Drawable foreground = (Drawable) layeredIcon.layerHolder.layers[1].drawable;
            target.foreground = foreground;
            if (foreground == null) {
                foreground = new ColorDrawable(0);
                target.foreground = foreground;
            }
            foreground.setBounds(rect);
            new Handler(Looper.getMainLooper()).post(new LayeredIconPostRunnable(this, path, drawable, itemInfo, 0));
        }
    }

    public IconLoadRunnable(FlagHolder flagHolder, ItemInfo itemInfo) {
        this.item = itemInfo;
        this.target = flagHolder;
    }
}
