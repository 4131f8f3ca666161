/*
 * Runs one of nine coroutine bodies, chosen by label: loading an icon pack into a holder,
 * launching background work on the IO executor, adding back-stack entries to a dialog, building
 * icon lists for the edit sheet, reloading an icon pack, showing an auth dialog, launching two
 * loader coroutines, or filling animation image bitmaps. invoke builds a fresh instance through
 * create, which copies the three captured fields for the label, then runs invokeSuspend once on
 * that copy. The type held by state, param and owner differs by label, so the constructors, create
 * and invokeSuspend must agree on each label's layout. Label 4 launches a label 3 instance.
 */
package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.android.launcher3.AppInfo;
import com.android.launcher3.LauncherUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import projekt.launcher.R;
import projekt.launcher.views.EditBottomSheet;

public final class BottomSheetAppsCoroutine extends SuspendingLambda implements Function2 {
    // Selects which of the merged coroutine bodies this instance runs.
    public final int label;
    /**
     * Type depends on label; for label 4 create fills it with the incoming ResultScope.
     */
    public Object param;
    /**
     * For labels 1 and 7 this holds the scope value handed to create rather than a captured
     * object.
     */
    public Object state;
    /**
     * Captured object that never changes after construction, such as a Context, File, Set or
     * sheet.
     */
    public final Object owner;

    /**
     * Used for the default branch. param is an asset folder prefix and may be null, which turns
     * off asset loading.
     */
    public BottomSheetAppsCoroutine(AnimationComposition assetSource, Context context, String assetFolder, Continuation continuation) {
        super(2, continuation);
        this.label = 8;
        this.state = assetSource;
        this.owner = context;
        this.param = assetFolder;
    }

    /**
     * Argument order is state, param, owner. create uses it for labels 0, 2 and 5, whose third
     * argument is not statically a MutableValue.
     */
    public BottomSheetAppsCoroutine(Object state, Object param, Object owner, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.state = state;
        this.param = param;
        this.owner = owner;
    }

    /**
     * Argument order is param, owner, state. When the third argument is statically a MutableValue,
     * Java picks this overload over the previous one as more specific, so labels 3 and 6 land here
     * and keep their MutableValue in state.
     */
    public BottomSheetAppsCoroutine(Object param, Object owner, MutableValue mutableValue, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.param = param;
        this.owner = owner;
        this.state = mutableValue;
    }

    /**
     * Leaves state null. Labels 1 and 7 fill it afterwards from the value passed to
     * create.
     */
    public BottomSheetAppsCoroutine(Object param, Object owner, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.param = param;
        this.owner = owner;
    }

    /**
     * Label 4 leaves param unset. create stores the incoming value there
     * before the body runs.
     */
    public BottomSheetAppsCoroutine(EditBottomSheet editBottomSheet, MutableValue mutableValue, Continuation continuation) {
        super(2, continuation);
        this.label = 4;
        this.owner = editBottomSheet;
        this.state = mutableValue;
    }

    /**
     * Runs a fresh copy bound to continuation. The cast of scope has to match what that copy
     * expects: labels 1 and 4 read it back as ResultScope.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        int i = this.label;
        NoValue unit = NoValue.INSTANCE;
        switch (i) {
            case 0:
                ((BottomSheetAppsCoroutine) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((BottomSheetAppsCoroutine) create((Continuation) continuation, (ResultScope) scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((BottomSheetAppsCoroutine) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((BottomSheetAppsCoroutine) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((BottomSheetAppsCoroutine) create((Continuation) continuation, (ResultScope) scope)).invokeSuspend(unit);
                return unit;
            case 5:
                ((BottomSheetAppsCoroutine) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((BottomSheetAppsCoroutine) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unit);
                return unit;
            case 7:
                // Label 7 returns what invokeSuspend returns, which is the job of its second
                // launch, rather than unit.
                return ((BottomSheetAppsCoroutine) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unit);
            default:
                ((BottomSheetAppsCoroutine) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Body of the coroutine for the current label. Each branch calls
     * ResultChecks.checkResult on result before doing its own work.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        NoValue unit = NoValue.INSTANCE;
        int i = this.label;
        switch (i) {
            case 0:
                ResultChecks.checkResult(result);
                ((MutableValue) this.state).setValue(((IconPackLoader) this.param).load((Context) this.owner));
                return unit;
            case 1:
                ResultScope mutableResult = (ResultScope) this.state;
                ResultChecks.checkResult(result);
                CoroutineScope dispatcher = (CoroutineScope) this.param;
                DelegatingDispatcher coroutineContext = IoDispatchers.IO;
                // Starts the task without waiting for it, so this body returns unit while the task
                // may still be running.
                TaskScopeHelpers.launch(dispatcher, IoExecutor.IO, 0, new BackgroundLauncherTask(mutableResult, (File) this.owner, null, 0), 2);
                return unit;
            case 2:
                ResultChecks.checkResult(result);
                MutableValue mutableValue = (MutableValue) this.state;
                DialogSection dialogSection = (DialogSection) this.param;
                Set excludeSet = (Set) this.owner;
                // Adds each stored item that is neither already in the dialog's entries nor in
                // excludeSet. Example: stored {a, b, c}, entries [a], exclude {c}: only b is
                // added.
                for (NavBackStackEntry item : (Iterable<NavBackStackEntry>) (Set) mutableValue.getValue()) {
                    if (!((List) dialogSection.getState().store.entries.getValue()).contains(item) && !excludeSet.contains(item)) {
                        dialogSection.getState().addEntry(item);
                    }
                }
                return unit;
            case 3:
                ResultChecks.checkResult(result);
                ResultScope sheetResult = (ResultScope) this.param;
                MutableValue selectedPackage = (MutableValue) this.state;
                int sheetMode = EditBottomSheet.lastState;
                String packageName = (String) selectedPackage.getValue();
                Collection entries;
                // A null or empty package name lists the launcher activities of installed apps;
                // any other value lists that package's drawable names, deduplicated by toSet
                // before sorting.
                if (packageName == null || packageName.length() == 0) {
                    Context context = ((EditBottomSheet) this.owner).getContext();
                    Iterable sortedActivities = SetUtil.sortedWith(LauncherUtils.getLauncherActivities(context), new LauncherSortComparator(14));
                    // The capacity only presizes the list; its contents do not depend on it.
                    entries = new ArrayList<>(CollectionUtils.sizeOrDefault(sortedActivities, 10));
                    for (LauncherActivityInfo launcherActivityInfo : (Iterable<LauncherActivityInfo>) sortedActivities) {
                        // Each pair is keyed by the app's package name, so two activities of one
                        // app give two pairs with the same key.
                        entries.add(new Pair(launcherActivityInfo.getApplicationInfo().packageName, new ActivityIcon(launcherActivityInfo)));
                    }
                } else {
                    Iterable sortedNames = SetUtil.sortedWith(SetUtil.toSet(((EditBottomSheet) this.owner).iconsHandler.getDrawableNames((String) selectedPackage.getValue())), new LauncherSortComparator(15));
                    entries = new ArrayList<>(CollectionUtils.sizeOrDefault(sortedNames, 10));
                    for (String drawableName : (Iterable<String>) sortedNames) {
                        entries.add(new Pair(drawableName, new PackageIcon((String) selectedPackage.getValue(), drawableName)));
                    }
                }
                // The whole list is published at once, after every entry has been built.
                sheetResult.setValue(entries);
                return unit;
            case 4:
                ResultScope loaderResult = (ResultScope) this.param;
                ResultChecks.checkResult(result);
                DelegatingDispatcher sheetCoroutineContext = IoDispatchers.IO;
                // The label 3 instance gets the same ResultScope both as its launch scope and as
                // the target of its result, and runs on IoExecutor.IO.
                TaskScopeHelpers.launch(loaderResult, IoExecutor.IO, 0, new BottomSheetAppsCoroutine(loaderResult, (EditBottomSheet) this.owner, (MutableValue) this.state, null, 3), 2);
                return unit;
            case 5:
                ResultChecks.checkResult(result);
                ((IconsHandler) this.state).loadIconPack((String) this.param, true);
                LauncherApp launcherApp = (LauncherApp) this.owner;
                Iterable apps;
                // The copy is taken while holding the list's monitor, so the loop below works on a
                // snapshot and does not hold the lock while calling the handler.
                synchronized (launcherApp.model.apps.appInfos) {
                    apps = new ArrayList<>(launcherApp.model.apps.appInfos);
                }
                IconsHandler iconsHandler = (IconsHandler) this.state;
                for (AppInfo appInfo : (Iterable<AppInfo>) apps) {
                    ComponentName componentName = appInfo.componentName;
                    // Apps with no component name are skipped.
                    if (componentName != null) {
                        iconsHandler.removeComponent(componentName);
                    }
                }
                return unit;
            case 6:
                MutableValue authState = (MutableValue) this.state;
                Refresher refresher = (Refresher) this.owner;
                ResultChecks.checkResult(result);
                BaseActivity activityHost = (BaseActivity) this.param;
                // With no activity, only refresher.refresh runs and no dialog can be shown.
                if (activityHost == null) {
                    refresher.refresh();
                }
                // The dialog appears only when authState is false and an activity is present.
                // Example: authState true with an activity does nothing.
                if (!((Boolean) authState.getValue()).booleanValue() && activityHost != null) {
                    Channel.showAuthDialog(activityHost, activityHost.getString(R.string.biometric_title_settings_subtitle), null, new SuccessCallback(authState, 8), new RetryCallback(refresher, 0), 2);
                }
                return unit;
            case 7:
                ResultChecks.checkResult(result);
                CoroutineScope loaderScope = (CoroutineScope) this.state;
                // Both inner coroutines share the same task, callback and scope and are started
                // one after the other without waiting; they differ only in their last argument, 1
                // or 2.
                TaskScopeHelpers.launch(loaderScope, null, 4, new InnerCoroutine((LoaderTask) this.param, (LoaderCallback) this.owner, null, 1), 1);
                return TaskScopeHelpers.launch(loaderScope, null, 4, new InnerCoroutine((LoaderTask) this.param, (LoaderCallback) this.owner, null, 2), 1);
            default:
                ResultChecks.checkResult(result);
                // Fills a bitmap only for entries that have none, first from a data URL, then from
                // assets.
                for (AnimationImageAsset iconEntry : (Collection<AnimationImageAsset>) ((AnimationComposition) this.state).getImages().values()) {
                    Bitmap currentBitmap = iconEntry.bitmap;
                    String fileName = iconEntry.fileName;
                    // Inline images are given as base64 data URLs
                    if (currentBitmap == null && (fileName.startsWith("data:") && StringSplitter.indexOf(fileName, "base64,", 0, 6) > 0)) {
                        try {
                            // Decodes the text after the first comma. Example:
                            // "data:image/png;base64,AAAA" gives "AAAA".
                            byte[] bytes = Base64.decode(fileName.substring(StringSplitter.indexOf(fileName, ',', 0, 6) + 1), 0);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // With inScaled set, BitmapFactory treats the data as density 160 and
                            // scales it to the target density.
                            options.inScaled = true;
                            options.inDensity = 160;
                            iconEntry.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                        } catch (IllegalArgumentException e) {
                            ErrorUtil.log("data URL did not have correct base64 format.", e);
                        }
                    }
                    Context assetContext = (Context) this.owner;
                    String assetFolder = (String) this.param;
                    // Runs only if no bitmap exists yet. The path is a plain concatenation, so the
                    // folder must end with a separator: "images/" plus "img_0.png" opens
                    // "images/img_0.png".
                    if (iconEntry.bitmap == null && assetFolder != null) {
                        // try-with-resources closes the stream even when decoding fails.
                        try (InputStream open = assetContext.getAssets().open(assetFolder + fileName)) {
                            Bitmap bitmap = null;
                            try {
                                BitmapFactory.Options options2 = new BitmapFactory.Options();
                                options2.inScaled = true;
                                options2.inDensity = 160;
                                bitmap = BitmapFactory.decodeStream(open, null, options2);
                            } catch (IllegalArgumentException e) {
                                ErrorUtil.log("Unable to decode image.", e);
                            }
                            // Only bitmaps loaded from assets go through resizeIfNeeded with the
                            // entry's width and height. Data URL bitmaps are kept as decoded.
                            if (bitmap != null) {
                                iconEntry.bitmap = BitmapUtils.resizeIfNeeded(bitmap, iconEntry.width, iconEntry.height);
                            }
                        } catch (IOException e) {
                            ErrorUtil.log("Unable to open asset.", e);
                        }
                    }
                }
                return unit;
        }
    }

    /**
     * Builds a new instance with the same label and the same captured fields. Labels 1 and 7 store
     * value in state, label 4 stores it in param, and other labels ignore it.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        Object owner = this.owner;
        switch (this.label) {
            case 0:
                return new BottomSheetAppsCoroutine((MutableValue) this.state, (IconPackLoader) this.param, (Context) owner, continuation, 0);
            case 1:
                BottomSheetAppsCoroutine launcherCoroutine = new BottomSheetAppsCoroutine((CoroutineScope) this.param, (File) owner, continuation, 1);
                launcherCoroutine.state = value;
                return launcherCoroutine;
            case 2:
                return new BottomSheetAppsCoroutine((MutableValue) this.state, (DialogSection) this.param, (Set) owner, continuation, 2);
            case 3:
                return new BottomSheetAppsCoroutine((ResultScope) this.param, (EditBottomSheet) owner, (MutableValue) this.state, continuation, 3);
            case 4:
                BottomSheetAppsCoroutine sheetCoroutine = new BottomSheetAppsCoroutine((EditBottomSheet) owner, (MutableValue) this.state, continuation);
                sheetCoroutine.param = value;
                return sheetCoroutine;
            case 5:
                return new BottomSheetAppsCoroutine((IconsHandler) this.state, (String) this.param, (LauncherApp) owner, continuation, 5);
            case 6:
                return new BottomSheetAppsCoroutine((BaseActivity) this.param, (Refresher) owner, (MutableValue) this.state, continuation, 6);
            case 7:
                BottomSheetAppsCoroutine loaderCoroutine = new BottomSheetAppsCoroutine((LoaderTask) this.param, (LoaderCallback) owner, continuation, 7);
                loaderCoroutine.state = value;
                return loaderCoroutine;
            default:
                // Any unknown label is rebuilt through the asset constructor, which fixes it to 8.
                return new BottomSheetAppsCoroutine((AnimationComposition) this.state, (Context) owner, (String) this.param, continuation);
        }
    }
}
