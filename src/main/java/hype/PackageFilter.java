/*
 * Removes application shortcuts that belong to a set of packages for one user, and separately uses
 * a single string, content, as a package name, a separator or a payload. execute reads filterMode,
 * user and packageNames: holding the item store's lock, it picks the matching shortcuts, then asks
 * the platform which packages still have installed or disabled activities and passes the rest to
 * the model for icon reload. Removal and posting the result happen only after the lock is
 * released. The other methods use content: they build value objects from it, join list elements
 * with it, send it with a callback in a binder transaction, and match widgets, shortcuts and
 * folders whose package equals it. Which constructor runs decides which of the two field groups is
 * set; the other group stays null or zero.
 */
package hype;

import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;
import android.util.LongSparseArray;
import android.os.Parcel;
import android.view.View;

import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.folder.FolderIcon;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.io.IOException;
import java.util.Iterator;

public final class PackageFilter extends BaseFilter implements ServiceCall, ItemMatcher {

    /**
     * 1 matches every application shortcut, 2 only those passing the shortcut's own check,
     * any other value matches none.
     */
    public int filterMode;

    /**
     * The filter is only applied to this user
     */
    public UserHandle user;

    /**
     * The packages for which filter is applied
     */
    public HashSet<String> packageNames;

    /**
     * Keeps the caller's set object itself, so later changes the caller makes to it are seen by
     * execute.
     */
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
        // The monitor is held across both the scan and the reloadIcons call, so code that
        // synchronizes on the same store waits until both finish.
        synchronized (dc) {
            LongSparseArray items = dc.items;
            for (int i = 0; i < items.size(); i++) {
                final ItemInfo itemInfo = (ItemInfo) items.valueAt(i);
                // Only ShortcutInfo entries are considered; every other kind of item in the store
                // is skipped.
                if (!(itemInfo instanceof ShortcutInfo)) {
                    continue;
                }
                if (user.equals(itemInfo.user)) {
                    final ShortcutInfo info = (ShortcutInfo) itemInfo;
                    final ComponentName cn = info.getTargetComponent();
                    // Shortcuts with a custom icon or a renamed title are left alone
                    boolean good = (info.iconName != null && info.iconPackPackageName != null) ||
                            !info.title.equals(info.originalTitle);

                    // Only item type 0 is filtered; with filterMode 3, for example, filterCheck
                    // stays false and nothing is removed.
                    if (info.itemType == 0) {
                        boolean filterCheck = false;
                        switch (this.filterMode) {
                            case 1: {
                                filterCheck = true;
                                break;
                            }
                            case 2: {
                                filterCheck = info.isLauncherAppTarget();
                                break;
                            }
                        }
                        // A shortcut with no target component is never removed, whatever the mode.
                        if (filterCheck && cn != null) {
                            if (this.packageNames.contains(cn.getPackageName())) {
                                if (!good) {
                                    // Each shortcut queued for removal first has its icon cached
                                    // at the resolution it currently uses.
                                    cac.cacheIcon(info, info.usingLowResIcon);
                                    removed.add(info);
                                }
                            }
                        }
                    }
                }
            }
            // trace starts as a copy so that removing from it while the loop walks packageNames
            // does not change the set being iterated.
            final HashSet<String> trace = new HashSet<String>(this.packageNames);
            final LauncherAppsCompat conpat = LauncherAppsCompat.getInstance(app.context);
            for (final String packageName : this.packageNames) {
                final List<LauncherActivityInfo> activities = conpat.getActivityList(packageName, this.user);
                for (final LauncherActivityInfo info2 : activities) {
                    final ActivityState state = cac.getState(info2);
                    // One installed or disabled activity is enough to drop a package, and
                    // activities with no state are ignored; for packages {a, b} where only a has
                    // an installed activity, trace ends as {b}.
                    if (state != null && (state.installed || state.disabled)) {
                        trace.remove(packageName);
                    }
                }
            }
            // updates is filled only through this call, so whether a result is posted below
            // depends on what reloadIcons adds.
            mod.reloadIcons(trace, this.user, updates);
        }
        removeItems(removed, this.user);
        if (!updates.isEmpty()) {
            // The message carries code 2 and the list that reloadIcons filled.
            postResult(new ResultMessage(2, updates));
        }
    }

    public static final Object LOCK = new Object();

    public static volatile InstanceHolder cachedInstance;

    public String content;

    public PackageFilter(String content) {
        this.content = content;
    }

    /**
     * Sets content to "+", which join then uses as the separator; joining [a, b, c] gives "a+b+c".
     */
    public static PackageFilter create() {
        final String content = "+";

        return new PackageFilter(content);
    }

    /**
     * When content is null this reports through BitmapConfigs and returns null; each absent
     * property is appended with a leading space, giving "Missing required properties: content".
     */
    public ContentValue build() {
        String missing = "";
        if (content == null) {
            missing += " content";
        }
        
        if (missing.isEmpty()) {
            ContentValue content = new ContentValue(this.content);
            return content;
        }
        BitmapConfigs.reportMissing("Missing required properties:" + missing);
        return null;
    }

    /**
     * Starts from the first element; an empty list gives the empty string.
     */
    public String join(ReadOnlyList parts) {
        ReadOnlyListIterator it = parts.listIterator(0);
        StringBuilder buffer = new StringBuilder();
        joinTo(buffer, it);
        return buffer.toString();
    }

    /**
     * The separator goes only between elements, so a single element is appended alone with no
     * trailing separator. A null element throws NullPointerException after the earlier elements
     * are already in builder. StringBuilder's append does not throw IOException, so the catch only
     * meets Appendable's signature.
     */
    public void joinTo(StringBuilder builder, Iterator iterator) {
        Appendable a = builder;
        try {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                Objects.requireNonNull(element);
                a.append(element instanceof CharSequence ? (CharSequence) element : element.toString());
                while (iterator.hasNext()) {
                    CharSequence separator = content;
                    a.append(separator);
                    element = iterator.next();
                    Objects.requireNonNull(element);
                    a.append(element instanceof CharSequence ? (CharSequence) element : element.toString());
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Same null check as build, but the report names the property identifier and the result wraps
     * content in IdentifierValue.
     */
    public IdentifierValue buildIdentifier() {
        String missing = "";
        if (content == null) {
            missing += " identifier";
        }

        if (missing.isEmpty()) {
            IdentifierValue identifier = new IdentifierValue(this.content);
            return identifier;
        }
        BitmapConfigs.reportMissing("Missing required properties:" + missing);
        return null;
    }

    /**
     * Expects object to be a ServiceClient and object2 a CompletionHandle; any other type throws
     * ClassCastException.
     */
    @Override
    public void accept(Object object, Object object2) {
        CompletionHandle output = (CompletionHandle) object2;

        ServiceClient input = (ServiceClient) object;

        int version = ServiceConstants.VERSION;

        CompletionCallback nativeWriter = new CompletionCallback(output);
        ServiceProxy writer = (ServiceProxy) input.getService();
        String content = this.content;
        // The callback binder is written before the content string, and the receiving side reads
        // the parcel in that order.
        Parcel parcel = writer.obtainParcel();
        ParcelUtil.writeBinder(parcel, nativeWriter);
        parcel.writeString(content);
        // Transaction code 5 carries the callback and the content string.
        writer.transact(parcel, 5);
    }

    /**
     * A null item never matches; a widget matches by its provider package, and any other
     * non-folder item only when it is type 0 with a target in the content package.
     */
    @Override
    public boolean matches(View v, LauncherItem itemInfo) {
        String content = this.content;
        if (itemInfo != null) {
            if (itemInfo instanceof LauncherAppWidgetInfo) {
                ComponentName providerName = ((LauncherAppWidgetInfo) itemInfo).providerName;
                // A widget with no provider never matches.
                if (providerName == null || !content.equals(providerName.getPackageName())) {
                    return false;
                }
            } else if (itemInfo instanceof FolderInfo && v instanceof FolderIcon) {
                FolderInfo info = (FolderInfo) itemInfo;
                // A folder matches through its mask item or through any of its children.
                if (!info.isMask || !matches(v, info.maskInfo.getItem())) {
                    // Reached when the folder is not a mask or its mask item did not match; each
                    // child view is matched through its tag, recursing into nested folder icons.
                    ArrayList list = ((FolderIcon) v).folder.getItemsInReadingOrder();
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        View child = (View) list.get(i);
                        if (matches(child, (LauncherItem) child.getTag())) {
                            return true;
                        }
                    }
                    return false;
                }
            } else if (itemInfo.getTargetComponent() == null || itemInfo.itemType != 0
                    || !content.equals(itemInfo.getTargetComponent().getPackageName())) {
                return false;
            }
            // Reached by a widget in the content package, a mask folder whose mask item matched,
            // or a qualifying type 0 item.
            return true;
        }
        return false;
    }

    /**
     * A null argument is reported and ignored, and the previous content stays.
     */
    public void setContent(String content) {
        if (content == null) {
            ErrorUtil.reportNull("Null content");
            return;
        }
        this.content = content;
    }

    /**
     * Writes the same field as setContent; only the reported message differs.
     */
    public void setIdentifier(String identifier) {
        if (identifier == null) {
            ErrorUtil.reportNull("Null identifier");
            return;
        }
        this.content = identifier;
    }

    /**
     * Neither of these constructors sets a field, so content stays null and build returns null
     * until a setter runs.
     */
    public PackageFilter() {}

    public PackageFilter(int variant) {}
}
