/*
 * Plays one of several unrelated roles, chosen by the constructor, and keeps each role's state in
 * the two untyped fields cache and loader. The roles are grouping widget items into per-package
 * sections, writing a file atomically through a temporary file, creating entries lazily in an
 * atomic slot array, notifying two listener maps, sending a parcel transaction and handling a
 * chained result. Each method casts the fields to the types its role expects. A method called on
 * an instance built for another role fails with a ClassCastException.
 */
package hype;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.os.Parcel;
import android.os.UserHandle;
import android.util.Log;
import android.util.LongSparseArray;

import com.android.launcher3.AppFilter;
import com.android.launcher3.LauncherUtils;
import com.android.launcher3.compat.AlphabeticIndexCompat;
import com.android.launcher3.compat.AppWidgetManagerCompat;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.ShortcutConfigActivityInfo;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.model.PackageItemInfo;
import com.google.android.gms.common.api.Status;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import projekt.launcher.R;

public final class WidgetPreviewCache
         implements WriteTask,
                    ResultHandler,
                    PairConsumer,
                    FileCleaner
{
    /**
     * Holds a different type in each role: a SectionMap, a synchronized WeakHashMap, an
     * AtomicReferenceArray, a StreamWriter, an OutputStream, a String or an icon resolver.
     */
    public Object cache;
    public Object loader;

    /**
     * Mode 2 builds the pending-result and callback maps that notifyListeners reads. Any other
     * value builds a SectionMap for buildSections and removeWidgets, and leaves loader null so the
     * AppFilter is loaded on first use.
     */
    public WidgetPreviewCache(int i) {
        switch (i) {
            case 2: {
                cache = Collections.synchronizedMap(new WeakHashMap<>());
                loader = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            }
            default: {
                cache = new SectionMap();
                return;
            }
        }
    }

    /**
     * Fills both fields directly, for the roles of accept (a name String and a String array),
     * handleResult (resolver and key provider) and deleteFile.
     */
    public WidgetPreviewCache(Object obj, Object obj1) {
        cache = obj;
        loader = obj1;
    }

    /**
     * Each slot index passed to the getOrCreate methods must lie in 0..i-1, or
     * AtomicReferenceArray throws IndexOutOfBoundsException.
     */
    public WidgetPreviewCache(FlagSource flagSource, int i) {
        loader = flagSource;
        cache = new AtomicReferenceArray(i);
    }

    /**
     * Leaves loader null, so writeFile skips the sync step unless a one-element sync-target array
     * is stored in loader afterwards.
     */
    public WidgetPreviewCache(StreamWriter writer) {
        super();
        cache = writer;
    }

    public WidgetPreviewCache() {
    }

    /**
     * Shares this instance's monitor with removeWidgets, so the map cannot be rebuilt
     * mid-iteration. Items are sorted in place, so the lists inside the map end up sorted, and
     * each SectionInfo wraps that same list.
     */
    public synchronized ArrayList buildSections(Context context) {
        ArrayList result = new ArrayList();
        AlphabeticIndexCompat indexCompat = new AlphabeticIndexCompat(context);
        WidgetItemComparator comparator = new WidgetItemComparator();
        for (Map.Entry entry : (Set<Map.Entry>) ((SectionMap) cache).entrySet()) {
            PackageItemInfo packageItem = (PackageItemInfo) entry.getKey();
            ArrayList items = (ArrayList) entry.getValue();
            SectionInfo section = new SectionInfo(packageItem, items);
            section.sectionName = indexCompat.computeSectionName(packageItem.title);
            Collections.sort(items, comparator);
            result.add(section);
        }
        return result;
    }

    /**
     * Hands the load to the executor held by the loader's backend; the task gets the cache store,
     * the request, false and the icon size.
     */
    public void submitLoad(PreviewRequest previewRequest, int iconSize) {
        ((TaskExecutor) ((RequestHolder) loader).backend).execute(new PreviewLoadTask((CacheStore) cache, previewRequest, false, iconSize));
    }

    /**
     * Writes to a temporary file, then renames it over the target, so readers never see a partly
     * written target.
     */
    @Override
    public Object writeFile(RequestHolder holder) throws IOException {
        Uri targetUri = (Uri) holder.uri;
        // Write to a unique temporary file first, then rename it over the target.
        AtomicLong counter = TempNames.counter;
        int pid = android.os.Process.myPid();
        long threadId = Thread.currentThread().getId();
        long timeMillis = System.currentTimeMillis();
        long sequence = counter.getAndIncrement();
        // Joins pid, thread id, time and a global counter so that concurrent writers get different
        // names. For example, pid 1234, thread 7 and sequence 0 give
        // ".mobstore_tmp-1234-7-<millis>-0". The capacity only sizes the builder.
        String tempName = new StringBuilder(15 + String.valueOf(pid).length() + String.valueOf(threadId).length() + String.valueOf(timeMillis).length() + String.valueOf(sequence).length()).append(".mobstore_tmp").append("-").append(pid).append("-").append(threadId).append("-").append(timeMillis).append("-").append(sequence).toString();

        // Appends the suffix to the target's own path, so the temporary file sits beside the
        // target and the later rename stays within one directory.
        Uri tempUri = targetUri.buildUpon().path(String.valueOf(targetUri.getPath()).concat(tempName)).build();
        ContentStorage storage = (ContentStorage) holder.backend;
        ArrayList streams = holder.wrapStreams(storage.openOutput(tempUri));
        // When loader is set, it is a one-element array; setStream on its element records the
        // syncable stream among the wrapped streams.
        WidgetPreviewCache[] syncTargets = (WidgetPreviewCache[]) loader;
        if (syncTargets != null) {
            syncTargets[0].setStream(streams);
        }
        // try-with-resources closes the stream only after the write and the optional flush and
        // fsync have finished.
        try (OutputStream output = (OutputStream) streams.get(0)) {
            ((StreamWriter) cache).write(output);
            WidgetPreviewCache[] syncTargetsAfterWrite = (WidgetPreviewCache[]) loader;
            if (syncTargetsAfterWrite != null) {
                WidgetPreviewCache syncTarget = syncTargetsAfterWrite[0];
                // A sync target whose setStream found no SyncableStream has a null loader; the
                // SyncException then takes the cleanup path below.
                if (syncTarget.loader != null) {
                    ((OutputStream) syncTarget.cache).flush();
                    ((SyncableStream) syncTarget.loader).fileStream.getFD().sync();
                } else {
                    throw new SyncException("Cannot sync underlying stream");
                }
            }
        } catch (Exception e) {
            // Deletes the partial temporary file. FileNotFoundException is ignored because the
            // file may never have been created. Other exceptions are wrapped, so callers only ever
            // see IOException.
            try {
                storage.delete(tempUri);
            } catch (FileNotFoundException ignored) {
            }
            if (!(e instanceof IOException)) {
                throw new IOException(e);
            } else {
                throw (IOException) e;
            }
        }
        // Reached only after a successful write and sync, so the target is replaced only by
        // complete content.
        storage.rename(tempUri, targetUri);
        return null;
    }

    /**
     * Changes state only when the first stream is a SyncableStream; otherwise both fields keep
     * their values.
     */
    public void setStream(ArrayList streams) {
        OutputStream stream = (OutputStream) StreamLists.firstStream(streams);
        if (stream instanceof SyncableStream) {
            loader = (SyncableStream) stream;
            cache = (OutputStream) streams.get(0);
        }
    }

    /**
     * Removes this instance's callback from the callback map held by the instance in loader; the
     * future argument is not read.
     */
    @Override
    public void deleteFile(ChainedFuture future) {
        Map listeners = (Map) ((WidgetPreviewCache) this.loader).loader;
        listeners.remove((ResultCallback) cache);
    }

    /**
     * With a request, only the matching package's entries for that user are removed and then
     * re-added from items. Without one, the whole map is cleared and rebuilt.
     */
    public void removeWidgets(ArrayList items, LauncherApp launcherApp, PackageUser iconRequestInfo) {
        synchronized (this) {
            HashMap packages = new HashMap();

            if (iconRequestInfo != null) {
                // Uses the first key whose package name matches, and seeds it into packages so
                // re-added items go back under the same key.
                Iterator keys = ((SectionMap) cache).keySet().iterator();
                PackageItemInfo match = null;
                while (keys.hasNext()) {
                    PackageItemInfo packageItem = (PackageItemInfo) keys.next();
                    if (packageItem.packageName.equals(iconRequestInfo.packageName)) {
                        match = packageItem;
                        break;
                    }
                }

                if (match != null) {
                    packages.put(match.packageName, match);
                    Iterator widgets = ((ArrayList) ((SectionMap) cache).get(match)).iterator();
                    while (widgets.hasNext()) {
                        ComponentUserKey key = (WidgetItem) widgets.next();
                        // Items of the same package for other users stay in the list.
                        if (key.component.getPackageName().equals(iconRequestInfo.packageName)
                                && key.user.equals(iconRequestInfo.user)) {
                            widgets.remove();
                        }
                    }
                }
            } else {
                ((SectionMap) cache).clear();
            }

            DeviceMeasures profile = launcherApp.getDeviceProfile();
            UserHandle myUser = android.os.Process.myUserHandle();

            nextItem:
            for (WidgetItem item : (ArrayList<WidgetItem>) items) {
                // Skips an item whose flags have bit 2 set, or whose smallest resize size exceeds
                // the device maximum. For example, minResizeWidth 300 and maxResizeWidth 200
                // compare 200 against maxWidth.
                if (item.resizeInfo != null) {
                    if ((item.resizeInfo.getFlags() & 2) != 0) {
                        continue;
                    }
                    int minWidth = Math.min(item.resizeInfo.minResizeWidth, item.resizeInfo.maxResizeWidth);
                    int minHeight = Math.min(item.resizeInfo.minResizeHeight, item.resizeInfo.maxResizeHeight);
                    if (minWidth > profile.maxWidth || minHeight > profile.maxHeight) {
                        continue;
                    }
                }
                // Loads the filter class named in resources once and keeps it in loader for later
                // items and calls.
                AppFilter filter = (AppFilter) this.loader;
                if (filter == null) {
                    filter = (AppFilter) WallpaperUtils.loadClass(AppFilter.class, launcherApp.context, R.string.app_filter_class);
                    this.loader = filter;
                }
                if (!filter.shouldShowApp(item.component)) {
                    continue;
                }
                ComponentName component = item.component;
                if (component == null) {
                    continue;
                }

                String componentPackage = component.getPackageName();
                String[] excluded = ExcludedPackages.packages;
                // Checks only the first two entries of ExcludedPackages. A matching item is kept
                // only if LauncherUtils.isAllowed passes, and break ends the scan after the first
                // match.
                for (int i = 0; i < 2; i++) {
                    if (excluded[i].equals(componentPackage)) {
                        if (!LauncherUtils.isAllowed(launcherApp.context, null)) {
                            continue nextItem;
                        }
                        break;
                    }
                }
                String packageName = item.component.getPackageName();
                // Builds one PackageItemInfo per package name per call. An existing entry takes
                // the item's user unless its user is already this process's user, and once it is,
                // that user sticks.
                PackageItemInfo packageItem = (PackageItemInfo) packages.get(packageName);
                if (packageItem == null) {
                    packageItem = new PackageItemInfo(packageName);
                    packageItem.user = item.user;
                    packages.put(packageName, packageItem);
                } else {
                    if (!(myUser.equals(packageItem.user))) {
                        packageItem.user = item.user;
                    }
                }
                ((SectionMap) cache).addItem(packageItem, item);
            }

            // Caches icons only for packages touched in this call, after the map has been updated.
            IconCache iconCache = launcherApp.iconCache;
            for (PackageItemInfo packageItem : (Collection<PackageItemInfo>) packages.values()) {
                iconCache.cacheItem(packageItem, true);
            }
        }
    }

    /**
     * Resolves the icon for the provider's key when the result is a CancelSignal or a ResultStatus
     * with that specific status code; any other result passes through unchanged.
     */
    @Override
    public Object handleResult(ChainedFuture connection) {
        if ((connection.getResult() instanceof CancelSignal) || (connection.getResult() instanceof ResultStatus) && (((ResultStatus) connection.getResult()).status.dQ1xdYremJkrMZgy == 29514)) {
            return ((IconResolver) cache).resolveIcon(((KeyProvider) loader).getKey());
        }
        return connection;
    }

    @Override
    public void accept(Object target, Object callbackObject) {
        ResultCallback callback = (ResultCallback) callbackObject;
        ServiceRequest request = (ServiceRequest) target;
        int flags = IconResolver.defaultFlags;
        CallbackWrapper wrapper = new CallbackWrapper(callback);
        TransactionChannelImpl channel = (TransactionChannelImpl) request.getBinder();
        String[] names = (String[]) loader;
        String name = (String) cache;
        Parcel parcel = channel.obtainParcel();
        ParcelWriter.writeCallback(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(0);
        parcel.writeStringArray(names);
        parcel.writeByteArray(null);
        channel.transact(parcel, 1);
    }

    /**
     * If another thread fills the slot first, compareAndSet fails, the loop ends because the slot
     * is no longer null, and the winner's entry is returned. The locally built preview is then
     * discarded.
     */
    public CachedEntry getOrCreatePreview(String packageName, boolean subtitleSupported, int size) {
        AtomicReferenceArray array = (AtomicReferenceArray) cache;
        CachedEntry entry = (CachedEntry) array.get(size);
        if (entry == null) {
            PreviewEntry preview = ((FlagSource) loader).createPreview(packageName, subtitleSupported);
            do {
                if (array.compareAndSet(size, null, preview)) {
                    return preview;
                }
            } while (array.get(size) == null);
            return (CachedEntry) array.get(size);
        }
        return entry;
    }

    /**
     * Rebuilds the sections from the current widget providers and shortcut-config activities for
     * the request (all when it is null). It then clears stored previews whose package is gone or
     * whose timestamps have changed.
     */
    public void refreshPreviews(LauncherApp launcherApp, PackageUser iconRequestInfo) {
        Context context = launcherApp.context;
        ArrayList widgetItems = new ArrayList();
        try {
            PackageManager packageManager = context.getPackageManager();
            DeviceMeasures profile = launcherApp.getDeviceProfile();

            for (AppWidgetProviderInfo providerInfo : AppWidgetManagerCompat.getInstance(context).getAllProviders(iconRequestInfo)) {
                widgetItems.add(new WidgetItem(ResizeInfo.fromProvider(context, providerInfo), packageManager, profile));
            }

            for (ShortcutConfigActivityInfo shortcutInfo : LauncherAppsCompat.getInstance(context).getCustomShortcutActivityList(iconRequestInfo)) {
                widgetItems.add(new WidgetItem(shortcutInfo));
            }

            removeWidgets(widgetItems, launcherApp, iconRequestInfo);

        } catch (Exception e) {
            // Ignorable exceptions end collection early; the items gathered so far are still used
            // for the stale check below.
            if (!LauncherUtils.isIgnorable(e)) {
                throw e;
            }
        }
        LauncherModel model = launcherApp.model;
        UserManagerCompat userManager = (UserManagerCompat) model.userManager;
        // Groups package names by user serial number, so each stored row can be matched by its
        // profileId.
        LongSparseArray packagesByUser = new LongSparseArray();

        for (ComponentUserKey key : (ArrayList<ComponentUserKey>) widgetItems) {
            long serial = userManager.getSerialNumberForUser(key.user);
            HashSet userPackages = (HashSet) packagesByUser.get(serial);
            if (userPackages == null) {
                userPackages = new HashSet();
                packagesByUser.put(serial, userPackages);
            }
            userPackages.add(key.component.getPackageName());
        }

        LongSparseArray stalePackages = new LongSparseArray();

        // Stays 0 without a request; it is then never compared, because the row filter tests
        // iconRequestInfo first.
        long requestSerial = (iconRequestInfo == null ? 0 : userManager.getSerialNumberForUser(iconRequestInfo.user));
        Cursor cursor = null;

        try {
            cursor = ((SqlDatabase) model.database).query(null, new String[]{"profileId", "packageName", "lastUpdated", "version"}, null);
            while (cursor.moveToNext()) {
                long profileId = cursor.getLong(0);
                String packageName = cursor.getString(1);
                long lastUpdated = cursor.getLong(2);
                long version = cursor.getLong(3);
                // With a request, keeps only the row for that package and user.
                if (iconRequestInfo != null
                        && (!packageName.equals(iconRequestInfo.packageName) || profileId != requestSerial)) {
                    continue;
                }
                // A row is stale when its package is no longer provided for that user, or when
                // either timestamp differs. For example, a stored version 3 with the model
                // returning {3, T} and lastUpdated T is kept, while {4, T} is cleared.
                HashSet knownPackages = (HashSet) packagesByUser.get(profileId);
                if (knownPackages != null && knownPackages.contains(packageName)) {
                    long[] timestamps = model.getPreviewTimestamps(packageName);
                    // Preview is still up to date.
                    if (timestamps[0] == version && timestamps[1] == lastUpdated) {
                        continue;
                    }
                }
                HashSet userStalePackages = (HashSet) stalePackages.get(profileId);
                if (userStalePackages == null) {
                    userStalePackages = new HashSet();
                    stalePackages.put(profileId, userStalePackages);
                }
                userStalePackages.add(packageName);
            }

            // Clears every stale package under the serial it was stored with.
            for (int i = 0; i < stalePackages.size(); i++) {
                long serial = stalePackages.keyAt(i);
                userManager.getUserForSerialNumber(serial);
                for (String packageName : (HashSet<String>) stalePackages.valueAt(i)) {
                    model.clearPackage(packageName, serial);
                }
            }
        } catch (SQLException e) {
            Log.e("WidgetPreviewLoader", "Error updating widget previews", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Follows the same lazy compare-and-set fill as getOrCreatePreview, building a TokenFlag from
     * the shared settings.
     */
    public CachedEntry getOrCreateEntry(int water, String iconRequestInfo, String token) {
        AtomicReferenceArray array = (AtomicReferenceArray) cache;
        CachedEntry entry = (CachedEntry) array.get(water);
        if (entry == null) {
            SettingsHolder mSettings = ((FlagSource) loader).mSettings;
            TokenFlag flag = new TokenFlag(iconRequestInfo, mSettings, token);
            do {
                if (array.compareAndSet(water, null, flag)) {
                    return flag;
                }
            } while (array.get(water) == null);
            return (CachedEntry) array.get(water);
        }
        return entry;
    }

    /**
     * Copies each map while holding its lock, then iterates over the copies without the lock.
     * Callbacks can therefore modify the maps, as deleteFile does, without a
     * ConcurrentModificationException. An entry whose value is true is notified even when
     * notifyAll is false. Pending results are released first, then each callback receives a
     * ResultStatus wrapping status.
     */
    public void notifyListeners(boolean notifyAll, Status status) {
        Map pendingResults = (Map) cache;
        HashMap pendingCopy;
        synchronized (pendingResults) {
            pendingCopy = new HashMap(pendingResults);
        }
        Map callbacks = (Map) loader;
        HashMap callbacksCopy;
        synchronized (callbacks) {
            callbacksCopy = new HashMap(callbacks);
        }

        for (Map.Entry entry : (Set<Map.Entry>) pendingCopy.entrySet()) {
            if (notifyAll || (Boolean) entry.getValue()) {
                MiscUtils.releaseIfNotNull(entry.getKey());
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) callbacksCopy.entrySet()) {
            if (notifyAll || (Boolean) entry.getValue()) {
                ((ResultCallback) entry.getKey()).onResult(new ResultStatus(status));
            }
        }
    }

    /**
     * Follows the same lazy compare-and-set fill, building a LongFlag from the url, the shared
     * settings and the flags.
     */
    public CachedEntry getOrCreateIcon(int point, long flags, String url) {
        AtomicReferenceArray array = (AtomicReferenceArray) cache;
        CachedEntry entry = (CachedEntry) array.get(point);
        if (entry == null) {
            SettingsHolder mSettings = ((FlagSource) loader).mSettings;
            LongFlag iconEntry = new LongFlag(url, mSettings, flags);

            do {
                if (array.compareAndSet(point, null, iconEntry)) {
                    return iconEntry;
                }
            } while (array.get(point) == null);

            return (CachedEntry) array.get(point);
        }
        return entry;
    }
}
