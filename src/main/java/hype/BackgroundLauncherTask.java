/*
 * Runs one of several background launcher jobs from a single suspend-lambda class, with the
 * integer variant picking the job. The jobs include hashing a file, swapping a resolve job,
 * loading suggestion or icon packs, refreshing app components, building icon state, exporting
 * suggestion statistics as a zip, wiring the icon pack picker and starting a hasher. Callers build
 * an instance with a variant, a target and an extra argument. invoke asks create for a fresh copy
 * bound to the new continuation and runs invokeSuspend on that copy. create decides per variant
 * whether the copy keeps the stored target or takes the receiver passed to invoke, so target is
 * the only field that changes after construction.
 */
package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.UserHandle;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.LauncherUtils;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.time.Instant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipOutputStream;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.EditBottomSheet;

/**
 * Suspend block shared by several launcher tasks; {@link #variant} selects which one runs.
 */
public final class BackgroundLauncherTask extends SuspendingLambda implements CoroutineContinuationInterface {
    /**
     * Selects the branch in invoke, invokeSuspend and create. Values 0 to 12 have their own
     * branches and any other value takes the default branch, whose copies create builds with
     * variant 13.
     */
    public final int variant;
    /**
     * Per-variant input fixed at construction, such as the file to hash (0), the Context (3, 7),
     * the statistics report (9) or the launcher (12). create passes it unchanged to every copy.
     */
    public final Object extraArg;
    /**
     * Per-variant receiver. It is not final because create assigns it after construction for
     * variants 1, 2, 6, 10 and 12, taking the object passed to invoke instead of a stored one.
     */
    public Object target;

    /**
     * Used where the target is known up front. create calls it with the existing target for the
     * variants that keep theirs.
     */
    public BackgroundLauncherTask(Object target, Object extraArg, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.target = target;
        this.extraArg = extraArg;
    }

    /**
     * Leaves target null so that create can fill it from the invoke argument right after
     * construction.
     */
    public BackgroundLauncherTask(Object extraArg, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.extraArg = extraArg;
    }

    /**
     * Always builds variant 2 with the repository as the extra argument. target stays null until
     * create assigns the suggestion source.
     */
    public BackgroundLauncherTask(Continuation completion, PackRepository repository) {
        super(2, completion);
        this.variant = 2;
        this.extraArg = repository;
    }

    /**
     * Each branch casts the first argument to the receiver type its variant expects and asks
     * create for a copy bound to the continuation in the second argument. It then runs that copy's
     * invokeSuspend with the unit value. Variants 1 and 2 hand back what invokeSuspend returns,
     * because their bodies produce a result. The other variants discard it and return unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0 -> {
                CoroutineScope scope = (CoroutineScope) p1;
                ((BackgroundLauncherTask) this.create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 1 -> {
                CoroutineScope scope = (CoroutineScope) p1;
                // The returned value is the Boolean from the compare-and-set loop in
                // invokeSuspend, telling whether the new job was published.
                return ((BackgroundLauncherTask) this.create((Continuation) p2, scope)).invokeSuspend(unit);
            }
            case 2 -> {
                SuggestionSource source = (SuggestionSource) p1;
                // The suggestion source becomes the copy's target, and invokeSuspend asks it for
                // its current query.
                return ((BackgroundLauncherTask) this.create((Continuation) p2, source)).invokeSuspend(unit);
            }
            case 3 -> {
                CoroutineScope scope = (CoroutineScope) p1;
                ((BackgroundLauncherTask) this.create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 4 -> {
                CoroutineScope scope = (CoroutineScope) p1;
                ((BackgroundLauncherTask) this.create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 5 -> {
                CoroutineScope scope = (CoroutineScope) p1;
                ((BackgroundLauncherTask) this.create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 6 -> {
                // Here the receiver is a MutableResult rather than a scope. create stores it as
                // the target so that variant 6 can launch variant 5 with it.
                MutableResult result = (MutableResult) p1;
                ((BackgroundLauncherTask) this.create((Continuation) p2, result)).invokeSuspend(unit);
                return unit;
            }
            case 7 -> {
                CoroutineScope scope = (CoroutineScope) p1;
                ((BackgroundLauncherTask) this.create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 8 -> {
                CoroutineScope scope = (CoroutineScope) p1;
                ((BackgroundLauncherTask) this.create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 9 -> {
                CoroutineScope scope = (CoroutineScope) p1;
                ((BackgroundLauncherTask) this.create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 10 -> {
                CoroutineScope scope = (CoroutineScope) p1;
                ((BackgroundLauncherTask) this.create((Continuation) p2, scope)).invokeSuspend(unit);
                throw null;
            }
            case 11 -> {
                CoroutineScope scope = (CoroutineScope) p1;
                ((BackgroundLauncherTask) this.create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 12 -> {
                CoroutineScope scope = (CoroutineScope) p1;
                ((BackgroundLauncherTask) this.create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            // Reached by variant 13, the value create gives copies made in its default branch, and
            // by any other value outside 0 to 12.
            default -> {
                CoroutineScope scope = (CoroutineScope) p1;
                ((BackgroundLauncherTask) this.create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Runs the body for the current variant on a copy made by create, using target and extraArg as
     * that copy holds them. p1 is the resume value handed in by invoke. Checked exceptions raised
     * inside, such as an IOException from the file writes in variant 9, leave through rethrow
     * without being declared.
     */
    @Override
    public final Object invokeSuspend(Object p1) {
        try {
            UnitValue unit = UnitValue.INSTANCE;
            final Object p = this.extraArg;
            switch (variant) {
                case 0: {
                    IoUtils.throwOnFailure(p1);
                    // Variant 0 stores the file's MD5 as a hex string in the result. If the digest
                    // or the file stream cannot be obtained, the failure is only logged and null
                    // is stored.
                    MutableResult result = (MutableResult) this.target;
                    File file = (File) p;
                    String checksum = null;
                    MessageDigest messageDigest;
                    try {
                        messageDigest = MessageDigest.getInstance("MD5");
                    } catch (NoSuchAlgorithmException e) {
                        Log.e("MD5", "Exception while getting digest", e);
                        messageDigest = null;
                    }
                    if (messageDigest != null) {
                        InputStream inputStream;
                        try {
                            inputStream = new FileInputStream(file);
                        } catch (FileNotFoundException e) {
                            Log.e("MD5", "Exception while getting FileInputStream", e);
                            inputStream = null;
                        }
                        if (inputStream != null) {
                            try {
                                // Reads in 8 KB chunks until read returns 0 or -1, feeding only
                                // the bytes actually read into the digest.
                                byte[] buffer = new byte[8192];
                                int read;
                                while ((read = inputStream.read(buffer)) > 0) {
                                    messageDigest.update(buffer, 0, read);
                                }
                                byte[] digest = messageDigest.digest();
                                // BigInteger drops leading zero nibbles, so the hex text can be
                                // shorter than 32 characters. %32s pads it on the left with
                                // spaces, which are then turned into zeros. For example, a digest
                                // whose first byte is 0x0a yields 31 hex digits, gets one space,
                                // and that space becomes the leading 0. The one-element array from
                                // Arrays.copyOf is taken by String.format as its varargs array.
                                checksum = String.format("%32s",
                                        Arrays.copyOf(new Object[]{new BigInteger(1, digest).toString(16)}, 1))
                                        .replace(' ', '0');
                            } catch (IOException e) {
                                // A read failure ends the task with an unchecked exception, after
                                // the finally block has tried to close the stream.
                                throw new RuntimeException("Unable to process file for MD5", e);
                            } finally {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                    Log.e("MD5", "Exception on closing MD5 input stream", e);
                                }
                            }
                        }
                    }
                    result.setValue(checksum);
                    return unit;
                }
                case 1: {
                    IoUtils.throwOnFailure(p1);
                    CoroutineScope scope = (CoroutineScope) this.target;
                    ResolveJob resolveState = (ResolveJob) p;
                    // Takes the current handle out of the shared reference, leaving it null, and
                    // passes it to the new ResolveTask together with the resolve state.
                    TaskHandle previous = (TaskHandle) resolveState.job.getAndSet(null);
                    AtomicReference reference = resolveState.job;
                    // Starts the task in the target scope. The reference stays null until the loop
                    // below publishes the task, so another caller may fill it first.
                    FutureTask task = TaskLauncher.launch(scope, null, 0,
                            new ResolveTask(previous, resolveState, null, 15), 3);
                    // Publish the new job unless another one was stored meanwhile.
                    while (true) {
                        // compareAndSet succeeds only while the slot is still null, and then the
                        // result is true. If it fails and the slot now holds another job, that job
                        // stays and the result is false. The loop repeats only when the slot reads
                        // back as null after a failed swap.
                        if (reference.compareAndSet(null, task)) {
                            return true;
                        }
                        if (reference.get() != null) {
                            return false;
                        }
                    }
                }
                case 2: {
                    IoUtils.throwOnFailure(p1);
                    // Loads packs for the query the target source currently exposes. The
                    // repository's result is returned unchanged, and invoke passes it back to its
                    // caller.
                    PackQuery query = ((SuggestionProvider) (SuggestionSource) this.target).getQuery();
                    return ((PackRepository) p).load(query);
                }
                case 3: {
                    IoUtils.throwOnFailure(p1);
                    LauncherApp launcherApp = (LauncherApp) this.target;
                    AppChangeListener changeListener = launcherApp.changeListener;
                    // The calendar package is added to the icon handler's component packages, so
                    // it is refreshed along with them.
                    Iterable packages = SetUtils.plus(launcherApp.getIconsHandler().getComponentPackages(),
                            "com.google.android.calendar");
                    Context context = (Context) p;
                    for (String it : (Iterable<String>) packages) {
                        // Every package is checked in every user profile. For example, one package
                        // with two profiles gives two package-changed calls and up to two activity
                        // updates.
                        for (UserHandle user : UserManagerCompat.getInstance(context).getUserProfiles()) {
                            changeListener.onPackageChanged(it, user);
                            List activities = LauncherAppsCompat.getInstance(context)
                                    .getActivityList(it, user);
                            // An update is posted only when the package has launchable activities
                            // for that profile. The package-changed call above happens either way.
                            if (!activities.isEmpty()) {
                                changeListener.onChanged(new ActivityUpdate(it, activities, user, false));
                            }
                        }
                    }
                    return unit;
                }
                case 4: {
                    IoUtils.throwOnFailure(p1);
                    ((PackRepository) this.target).update((String) p);
                    return unit;
                }
                case 5: {
                    IoUtils.throwOnFailure(p1);
                    MutableResult result = (MutableResult) this.target;
                    IconsHandler iconsHandler = ((EditBottomSheet) p).iconsHandler;
                    // Icon packs are loaded, with false, before iconPacks is read, so the map read
                    // next reflects that load.
                    iconsHandler.loadIconPacks(false);
                    HashMap iconPacks = iconsHandler.iconPacks;
                    int capacity = CapacityUtils.mapCapacity(iconPacks.size());
                    // LinkedHashMap keeps insertion order. Each key maps to its pack's package
                    // name as a String. A copy of the map is then sorted with the
                    // LauncherSortComparator built with 16, and the sorted copy is stored in the
                    // result.
                    LinkedHashMap labels = new LinkedHashMap<>(capacity);
                    for (Map.Entry entry : (Set<Map.Entry>) iconPacks.entrySet()) {
                        labels.put(entry.getKey(), ((IconPackInfo) entry.getValue()).packageName.toString());
                    }
                    result.setValue(SetUtil.sortedBy(MapHelper.copyOf(labels), new LauncherSortComparator(16)));
                    return unit;
                }
                case 6: {
                    // Variant 6 does no loading itself. It launches variant 5 on IoDispatchers.IO,
                    // with the same result as target and the sheet as extra argument, so the icon
                    // pack list is built on that dispatcher.
                    MutableResult result = (MutableResult) this.target;
                    IoUtils.throwOnFailure(p1);
                    TaskDispatcher dispatcher = DispatcherHolder.dispatcher;
                    DelegatingDispatcher background = IoDispatchers.IO;
                    EditBottomSheet sheet = (EditBottomSheet) p;
                    TaskLauncher.launch(result, background, 0,
                            new BackgroundLauncherTask(result, sheet, null, 5), 2);
                    return unit;
                }
                case 7: {
                    IoUtils.throwOnFailure(p1);
                    IconLoader iconLoader = (IconLoader) this.target;
                    // Variant 7 sorts the launcher activities only when there are at least two.
                    // Each activity then becomes an entry with its component name, label and an
                    // icon bitmap taken at the default density, 0.
                    ArrayList activities = LauncherUtils.getLauncherActivities((Context) p);
                    if (activities.size() > 1) {
                        ListSorter.sort(activities, new LauncherSortComparator(18));
                    }
                    int capacity = CollectionUtils.sizeOrDefault(activities, 10);
                    ArrayList entries = new ArrayList<>(capacity);
                    for (LauncherActivityInfo info : (ArrayList<LauncherActivityInfo>) activities) {
                        ComponentName componentName = info.getComponentName();
                        String label = info.getLabel().toString();
                        Bitmap bitmap = IconsHandler.drawableToBitmap(info.getIcon(0));
                        IconHolder iconHolder = new IconHolder(bitmap);
                        entries.add(new ActivityEntry(componentName, label, iconHolder));
                    }
                    int stateCapacity = CollectionUtils.sizeOrDefault(entries, 10);
                    ArrayList states = new ArrayList<>(stateCapacity);
                    for (ActivityEntry entry : (ArrayList<ActivityEntry>) entries) {
                        // States are looked up by entry key and may be null. The states list stays
                        // index-aligned with entries, so zip pairs each entry with its own state.
                        Boolean state = (Boolean) iconLoader.componentStates.lookup(entry.key);
                        states.add(state);
                    }
                    Map stateMap = MapHelper.toMap(SetUtil.zip(entries, states));
                    StateHolder stateFlow = iconLoader.stateFlow;
                    IconStateUpdate update = new IconStateUpdate(stateMap, false);
                    // The update is stored only while the state holder is still null, so a state
                    // published earlier is not replaced.
                    stateFlow.compareAndSet(null, update);
                    return unit;
                }
                case 8: {
                    IoUtils.throwOnFailure(p1);
                    IconPackAdapter adapter = (IconPackAdapter) this.target;
                    Collection items = adapter.getItems();
                    // Variant 8 replaces the adapter's items in place, clearing before adding so
                    // the collection holds only the given list, then has the builder rebuild its
                    // items.
                    items.clear();
                    items.addAll((List) p);
                    adapter.builder.rebuildItems();
                    return unit;
                }
                case 9: {
                    // Exports the suggestion statistics as CSV files in a zip archive and shares it.
                    HitRateReport report = (HitRateReport) p;
                    Context context = (Context) this.target;
                    IoUtils.throwOnFailure(p1);
                    // The whole archive is built in memory first and written to a file afterwards.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    try {
                        ZipOutputStream zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
                        try {
                            // main.csv holds the header plus one row: start and end in epoch
                            // milliseconds, then the first two counters. For example, start 1000,
                            // end 5000 and counters 3 and 7 give the row 1000,5000,3,7.
                            StringBuilder main = new StringBuilder("start_at,end_at,apps_count,entries_count\n");
                            StringBuilder summary = new StringBuilder();
                            Instant startTime = report.startTime;
                            Integer[] counters = report.counters;
                            HitRateReport.writeZipEntry(zipOutputStream, "main.csv",
                                    main.append(summary.append(startTime.toEpochMilli())
                                            .append(',')
                                            .append(report.endTime.toEpochMilli())
                                            .append(',').append(counters[0].intValue())
                                            .append(',').append(counters[1].intValue())
                                            .toString()).append('\n').toString());

                            StringBuilder launchCounts = new StringBuilder();
                            launchCounts.append("day,total_launch");
                            launchCounts.append('\n');
                            // Day numbers are zero-based row indexes. The negative check can only
                            // trip after the int counter overflows.
                            int day = 0;
                            for (Object count : report.rows) {
                                int next = day + 1;
                                if (day < 0) {
                                    ArrayUtils2.throwIndexOverflow();
                                    throw null;
                                }
                                launchCounts.append(day + "," + ((Number) count).intValue());
                                launchCounts.append('\n');
                                day = next;
                            }
                            HitRateReport.writeZipEntry(zipOutputStream, "launch_count.csv", launchCounts.toString());

                            StringBuilder group1 = new StringBuilder();
                            group1.append("day,n1,n2,n3,n4,n5");
                            group1.append('\n');
                            day = 0;
                            for (Object row : report.group1) {
                                int next = day + 1;
                                if (day < 0) {
                                    ArrayUtils2.throwIndexOverflow();
                                    throw null;
                                }
                                // Each group row is read as a Double array with at least five
                                // values, and each value is formatted through report.toDecimal.
                                // v1b.csv and v2.csv below use the same layout for their own
                                // groups.
                                Double[] values = (Double[]) row;
                                group1.append(day + ","
                                        + report.toDecimal(values[0].doubleValue()) + ","
                                        + report.toDecimal(values[1].doubleValue()) + ","
                                        + report.toDecimal(values[2].doubleValue()) + ","
                                        + report.toDecimal(values[3].doubleValue()) + ","
                                        + report.toDecimal(values[4].doubleValue()));
                                group1.append('\n');
                                day = next;
                            }
                            HitRateReport.writeZipEntry(zipOutputStream, "v1a.csv", group1.toString());

                            StringBuilder group2 = new StringBuilder();
                            group2.append("day,n1,n2,n3,n4,n5");
                            group2.append('\n');
                            day = 0;
                            for (Object row : report.group2) {
                                int next = day + 1;
                                if (day < 0) {
                                    ArrayUtils2.throwIndexOverflow();
                                    throw null;
                                }
                                Double[] values = (Double[]) row;
                                group2.append(new StringBuilder().append(day).append(',')
                                        .append(report.toDecimal(values[0].doubleValue())).append(',')
                                        .append(report.toDecimal(values[1].doubleValue())).append(',')
                                        .append(report.toDecimal(values[2].doubleValue())).append(',')
                                        .append(report.toDecimal(values[3].doubleValue())).append(',')
                                        .append(report.toDecimal(values[4].doubleValue())).toString());
                                group2.append('\n');
                                day = next;
                            }
                            HitRateReport.writeZipEntry(zipOutputStream, "v1b.csv", group2.toString());

                            StringBuilder group3 = new StringBuilder();
                            group3.append("day,n1,n2,n3,n4,n5");
                            group3.append('\n');
                            day = 0;
                            for (Object row : report.group3) {
                                int next = day + 1;
                                if (day < 0) {
                                    ArrayUtils2.throwIndexOverflow();
                                    throw null;
                                }
                                Double[] values = (Double[]) row;
                                group3.append(day + ","
                                        + report.toDecimal(values[0].doubleValue()) + ","
                                        + report.toDecimal(values[1].doubleValue()) + ","
                                        + report.toDecimal(values[2].doubleValue()) + ","
                                        + report.toDecimal(values[3].doubleValue()) + ","
                                        + report.toDecimal(values[4].doubleValue()));
                                group3.append('\n');
                                day = next;
                            }
                            HitRateReport.writeZipEntry(zipOutputStream, "v2.csv", group3.toString());

                            StringBuilder fullEntries = new StringBuilder();
                            fullEntries.append("id,name,timestamp,last_app");
                            fullEntries.append('\n');
                            HashSet instances = App.initListeners;
                            // Every prediction row returned by selectPredictionFrom(0L) is written
                            // with its id, name, timestamp and last app.
                            for (AppLaunch launch : AppServices.readCachedSettings().instance
                                    .predictionQueries.selectPredictionFrom(0L)
                                    .executeAsList()) {
                                fullEntries.append(launch.id + ","
                                        + launch.name + ","
                                        + launch.timestamp + ","
                                        + launch.lastApp);
                                fullEntries.append('\n');
                            }
                            HitRateReport.writeZipEntry(zipOutputStream, "full_entries.csv", fullEntries.toString());
                        } catch (Throwable t) {
                            // On any failure while writing entries, the zip stream is closed with
                            // the original throwable passed along, and that throwable is then
                            // rethrown.
                            Closeables.closeFinally(zipOutputStream, t);
                            throw t;
                        }
                        // Closing the ZipOutputStream finishes the archive, so the bytes taken
                        // from the buffer below form a complete zip.
                        zipOutputStream.close();
                    } catch (IOException e) {
                        // An IOException here is only printed, and the code goes on to write and
                        // share whatever bytes the buffer holds.
                        e.printStackTrace();
                    }
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps the digits unlocalized. A run at 14:05:09 gives a file
                    // name of suggestions-stats_, then the date, then _14-05-09.zip.
                    String timestamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", locale).format(new Date());
                    File cacheDir = context.getCacheDir();
                    String fileName = TextConcat.concat("suggestions-stats_", timestamp, ".zip");
                    File file = new File(cacheDir, fileName);
                    // Any existing file with the same name is removed before writing.
                    file.delete();
                    byte[] bytes = byteArrayOutputStream.toByteArray();
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        fileOutputStream.write(bytes);
                    } catch (Throwable t) {
                        // As with the zip stream, the file stream is closed with the failure
                        // passed along before the failure is rethrown.
                        Closeables.closeFinally(fileOutputStream, t);
                        throw t;
                    }
                    fileOutputStream.close();
                    try {
                        Uri uri;
                        // When USE_FILE_PROVIDER is set, the file is shared as a content URI from
                        // the projekt.launcher.provider authority. Otherwise a plain file URI is
                        // used.
                        if (LauncherUtils.USE_FILE_PROVIDER) {
                            uri = FileProvider.getUriForFile(context, "projekt.launcher.provider", file);
                        } else {
                            uri = Uri.fromFile(file);
                        }
                        Intent intent = new Intent("android.intent.action.SEND");
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                        // read the shared URI.
                        intent.addFlags(1);
                        // The MIME type is the one the content resolver reports for that URI.
                        intent.setDataAndType(uri, context.getContentResolver().getType(uri));
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        // The chooser has an empty title. A failure to build the URI or start the
                        // activity is only printed, and the variant still returns unit.
                        context.startActivity(Intent.createChooser(intent, ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return unit;
                }
                case 10: {
                    IoUtils.throwOnFailure(p1);
                    CoroutineScope scope = (CoroutineScope) this.target;
                    throw null;
                }
                case 11: {
                    // Variant 11 stores a set built from the given set into the preference item's
                    // pref.
                    IoUtils.throwOnFailure(p1);
                    ((MultiSelectPreference) (PreferenceItem) this.target).pref
                            .set(SetUtil.toSet((Iterable) (Set) p));
                    return unit;
                }
                case 12: {
                    CoroutineScope scope = (CoroutineScope) this.target;
                    IoUtils.throwOnFailure(p1);
                    ProjektLauncher launcher = (ProjektLauncher) p;
                    // Variant 12 sets up the icon pack picker. It adds a layout listener to the
                    // picker view and creates an adapter whose back action reaches
                    // onIconPackBackPressed on the launcher through a reflective reference.
                    launcher.getIconPackView()
                            .addOnLayoutChangeListener(new LayoutChangeListener(1, launcher));
                    ReflectiveReference onBackPressed = new ReflectiveReference(0, launcher, ProjektLauncher.class,
                            "onIconPackBackPressed", "onIconPackBackPressed()V", 0, 6);
                    // The adapter is stored on the launcher before it is set on the RecyclerView,
                    // so both refer to the same instance.
                    launcher.iconPackAdapter = new IconPackAdapter(launcher, onBackPressed);
                    RecyclerView recyclerView = (RecyclerView) launcher.getIconPackView()
                            .findViewById(R.id.recycler_view);
                    // The list scrolls horizontally and is not reversed.
                    recyclerView.setLayoutManager(
                            new LinearLayoutManager(launcher, LinearLayoutManager.HORIZONTAL, false));
                    recyclerView.setAdapter(launcher.iconPackAdapter);
                    // Visibility 0 is View.VISIBLE, so the picker is shown once its list is wired.
                    launcher.getIconPackView().setVisibility(0);
                    // Loading starts only after the adapter is attached, in the scope that create
                    // stored as target.
                    TaskLauncher.launch(scope, null, 0, new IconPackLoader(launcher, null, 1), 3);
                    return unit;
                }
                default:
                    IoUtils.throwOnFailure(p1);
                    // The default branch starts the hasher only when the holder's flag reads true.
                    // Otherwise it just returns unit.
                    if (((PreferenceHolder) this.target).flag.get()) {
                        HasherRunner.start((Hasher) p);
                    }
                    return unit;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Makes the copy that invoke runs. Variants 1, 2, 6, 10 and 12 take the invoke receiver o as
     * the new target, and all others keep this.target and ignore o. extraArg always carries over.
     * The default branch fixes the copy's variant to 13, so copies of it stay on the default path.
     */
    @Override
    public final Continuation create(Continuation continuation, Object o) {
        Object extra = this.extraArg;
        switch (variant) {
            case 0:
                return new BackgroundLauncherTask((MutableResult) this.target, (File) extra, continuation, 0);
            case 1: {
                BackgroundLauncherTask backgroundLauncherTask = new BackgroundLauncherTask((ResolveJob) extra,
                        continuation, 1);
                backgroundLauncherTask.target = o;
                return backgroundLauncherTask;
            }
            case 2: {
                BackgroundLauncherTask backgroundLauncherTask = new BackgroundLauncherTask(continuation,
                        (PackRepository) extra);
                backgroundLauncherTask.target = o;
                return backgroundLauncherTask;
            }
            case 3:
                return new BackgroundLauncherTask((LauncherApp) this.target, (Context) extra, continuation, 3);
            case 4:
                return new BackgroundLauncherTask((PackRepository) this.target, (String) extra, continuation, 4);
            case 5:
                return new BackgroundLauncherTask((MutableResult) this.target, (EditBottomSheet) extra,
                        continuation, 5);
            case 6: {
                BackgroundLauncherTask backgroundLauncherTask = new BackgroundLauncherTask((EditBottomSheet) extra,
                        continuation, 6);
                backgroundLauncherTask.target = o;
                return backgroundLauncherTask;
            }
            case 7:
                return new BackgroundLauncherTask((IconLoader) this.target, (Context) extra, continuation, 7);
            case 8:
                return new BackgroundLauncherTask((IconPackAdapter) this.target, (List) extra, continuation, 8);
            case 9:
                return new BackgroundLauncherTask((Context) this.target, (HitRateReport) extra, continuation, 9);
            case 10: {
                BackgroundLauncherTask backgroundLauncherTask = new BackgroundLauncherTask((LoadRequest) extra,
                        continuation, 10);
                backgroundLauncherTask.target = o;
                return backgroundLauncherTask;
            }
            case 11:
                return new BackgroundLauncherTask((PreferenceItem) this.target, (Set) extra, continuation, 11);
            case 12: {
                BackgroundLauncherTask backgroundLauncherTask = new BackgroundLauncherTask((ProjektLauncher) extra,
                        continuation, 12);
                backgroundLauncherTask.target = o;
                return backgroundLauncherTask;
            }
            default:
                return new BackgroundLauncherTask((PreferenceHolder) this.target, (Hasher) extra, continuation, 13);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...), and the method never
        // actually returns.
        throw (T) thrown;
    }
}
