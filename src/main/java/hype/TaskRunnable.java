/*
 * Runs one of fifteen small jobs on run(), chosen by the type code given at construction and
 * applied to target. Each branch casts target to the type it expects, so the object passed in must
 * match the code. Most branches push results on to other components, such as executors, listeners,
 * animators or lifecycle registries. Case 12 delegates to deliverResult, which flushes a dirty key
 * map to its metadata store.
 */
package hype;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Process;
import android.os.Trace;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

import com.android.launcher3.DropTargetBar;
import com.android.launcher3.LauncherRootView;
import com.android.launcher3.compat.AlphabeticIndexCompat;
import com.android.launcher3.pageindicators.PageIndicatorDots;
import com.android.launcher3.pageindicators.WorkspacePageIndicator;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import projekt.launcher.appprediction.CustomAppPredictor;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 13 falls to the default branch, which
     * expects a WorkspacePageIndicator.
     */
    public final int type;
    public final Object target;

    public TaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Clears the queued-write reference first. Then, under the owner's monitor, it snapshots the
     * entries only if their mark is set and clears that mark while keeping the same map. The store
     * write happens after the lock is released.
     */
    private final void deliverResult() {
        PersistedKeyMap owner = (PersistedKeyMap) this.target;
        ((AtomicReference) owner.queuedWrite).set(null);
        // Stays null when the mark is clear, so nothing is written.
        Map map = null;
        synchronized (owner) {
            if (((AtomicMarkableReference) owner.entries).isMarked()) {
                map = ((KeyValueMap)((AtomicMarkableReference) owner.entries).getReference()).snapshot();
                AtomicMarkableReference cacheRef = (AtomicMarkableReference) owner.entries;
                // Resetting the mark means a second run without a new mark writes nothing.
                cacheRef.set((KeyValueMap) cacheRef.getReference(), false);
            }
        }
        if (map != null) {
            SessionMetadata binding = (SessionMetadata) owner.metadata;
            ((MetadataStore) binding.store).writeKeys((String) binding.sessionId, map, owner.internal);
        }
    }

    @Override
    public final void run() {
        // Only used by case 0, where it becomes true when the display rotation is 3
        // (ROTATION_270).
        boolean isRtl = false;
        switch (this.type) {
            case 0: {
                BaseLauncherActivity baseActivity = (BaseLauncherActivity) this.target;
                ScreenProfile grid = baseActivity.deviceProfile;
                WindowManager wm = baseActivity.getWindowManager();
                // Acts only for vertical-bar layouts. The relayout and state reapply run only when
                // the seascape value actually changes, so repeated runs at the same rotation do
                // nothing.
                if (grid.isVerticalBarLayout()) {
                    if (wm.getDefaultDisplay().getRotation() == 3) {
                        isRtl = true;
                    }
                    if (grid.isSeascape != isRtl) {
                        grid.isSeascape = isRtl;
                        DeviceProfile activity = (DeviceProfile) baseActivity;
                        ((LauncherRootView) activity.rootView).relayoutForSeascape();
                        activity.stateController.reapplyState();
                    }
                }
                break;
            }
            case 1: {
                CustomAppPredictor predictor = (CustomAppPredictor) this.target;
                Context context = predictor.context;
                // The tracker is refreshed before the store is updated, both with the predictor's
                // context.
                PredictionTracker.refresh(context);
                PredictionStore.update(context);
                break;
            }
            case 2: {
                DropTargetBar dropTargetBar = (DropTargetBar) this.target;
                AccelerateInterpolator interpolator = DropTargetBar.DEFAULT_INTERPOLATOR;
                DropTargetBarHelper.onAnimationEnd(dropTargetBar);
                break;
            }
            case 3: {
                ClockWatcher alarmInfo = (ClockWatcher) this.target;
                Context context = alarmInfo.context;
                // Clock layers are loaded on the thread running this task. The result is then
                // posted, wrapped with tag 7, to the main executor.
                ClockLayers icon = SharedUtils.loadClockLayers(context, AppState.getInstance(context).iconProvider, true);
                com.android.launcher3.Utilities.MAIN_EXECUTOR.execute(new TaggedPairDelegate(7, alarmInfo, icon));
                break;
            }
            case 4: {
                FontMetadataLoader task = (FontMetadataLoader) this.target;
                // If no callback remains, the task returns early without fetching anything.
                synchronized (task.lock) {
                    if (task.callback == null) {
                        return;
                    }
                }
                try {
                    FetchedFont fonts = task.fetchFont();
                    int resultCode = fonts.resultCode;
                    if (resultCode == 2) {
                        // only acquires and releases the lock; the non-zero code is rejected below
                        synchronized (task.lock) {
                        }
                    }
                    // Any code other than 0, including 2, throws here. The catch below reports it
                    // through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepository repo;
                    try {
                        Method m = TraceReflection.traceMethod;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context ctx = task.context;
                        TypefaceBuilder proxy = TypefaceHelper.impl;
                        // The trace sections nest: buildTypeface is outermost, then
                        // createFromFontInfo, then MetadataRepo.create. Each is closed in its own
                        // finally, so begin and end stay balanced even when an exception escapes.
                        Trace.beginSection(TraceLabels.truncate("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceHelper.impl.createFromFontInfo(ctx, new FetchedFont[]{fonts}, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buf = FontFileMapper.mapFile(task.context, fonts.uri);
                        // Both the mapped font file and the typeface are required; either being
                        // null fails the load.
                        if (buf == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new MetadataRepository(typeface, BlurHelper.readMetadata(buf));
                        } finally {
                            Method m2 = TraceReflection.traceMethod;
                            Trace.endSection();
                        }
                    } finally {
                        Method m3 = TraceReflection.traceMethod;
                        Trace.endSection();
                    }
                    // The callback is read again under the lock, and the repository is delivered
                    // only if one is still set.
                    synchronized (task.lock) {
                        LoadCallback listener = task.callback;
                        if (listener != null) {
                            listener.onLoaded(repo);
                        }
                    }
                    // cleanUp runs on both the success and failure paths.
                    task.cleanUp();
                } catch (Throwable th) {
                    synchronized (task.lock) {
                        LoadCallback listener = task.callback;
                        if (listener != null) {
                            listener.onFailed(th);
                        }
                    }
                    task.cleanUp();
                }
                break;
            }
            case 5: {
                ((PriorityBooster) this.target).boostCount--;
                if (((PriorityBooster) this.target).boostCount <= 0) {
                    Process.setThreadPriority(WorkerThreads.modelThread.getThreadId(), 10);
                    break;
                }
                break;
            }
            case 6: {
                AppState appState = (AppState) this.target;
                new AlphabeticIndexCompat(appState.context);
                break;
            }
            case 7: {
                AbstractCollection set = ((ListenerSet) this.target).listeners;
                if (set.isEmpty()) {
                    return;
                }
                // Iterating over a copy lets listeners change the set during onUpdate without a
                // ConcurrentModificationException on this loop.
                ArrayList arrayList = new ArrayList(set);
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((UpdateListener) it.next()).onUpdate();
                }
                break;
            }
            case 8: {
                DeviceProfile activity = (DeviceProfile) ((BaseActivity) this.target);
                PendingCallback permHandler = activity.pendingCallback;
                // The pending callback is invoked once and then cleared, so a later run with no
                // new callback does nothing.
                if (permHandler != null) {
                    permHandler.invoke();
                    activity.pendingCallback = null;
                }
                break;
            }
            case 9: {
                ResultCallback listener = (ResultCallback) this.target;
                // A null target is allowed here and simply skipped; otherwise onResult receives
                // null.
                if (listener != null) {
                    listener.onResult(null);
                    break;
                }
                break;
            }
            case 10: {
                PageIndicatorDots pageIndicatorDots = (PageIndicatorDots) this.target;
                int i = PageIndicatorDots.ANIMATION_DURATION;
                // Animates the dots back to position 0.
                pageIndicatorDots.animateToPosition(0.0f);
                break;
            }
            case 11: {
                ProcessLifecycleTracker fragment = (ProcessLifecycleTracker) this.target;
                LifecycleOwner lifecycle = fragment.registry;
                // Pause is sent only when nothing is resumed, and stop only when nothing is
                // started and a pause was sent. For example, resumed 0 and started 1 sends only
                // ON_PAUSE.
                if (fragment.resumedCount == 0) {
                    fragment.pauseSent = true;
                    lifecycle.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (fragment.startedCount == 0 && fragment.pauseSent) {
                    lifecycle.handleEvent(LifecycleEvent.ON_STOP);
                    fragment.stopSent = true;
                    break;
                }
                break;
            }
            case 12: {
                deliverResult();
                break;
            }
            case 13: {
                MetadataRepository repo = (MetadataRepository) this.target;
                ((TaskQueue) repo.executor).post(new TaggedDelegate2(18, repo));
                break;
            }
            default: {
                WorkspacePageIndicator indicator = (WorkspacePageIndicator) this.target;
                int i6 = WorkspacePageIndicator.LINE_ALPHA_ANIMATOR_INDEX;
                // The line fades to alpha 0 only when it is not already 0. Because the field is
                // set first, repeated runs do not start further animators.
                if (indicator.lineAlpha != 0) {
                    indicator.lineAlpha = 0;
                    ObjectAnimator animAlpha = ObjectAnimator.ofInt(indicator, WorkspacePageIndicator.PAINT_ALPHA, new int[]{0});
                    indicator.setupAndRunAnimation(animAlpha, 0);
                }
                break;
            }
        }
    }
}
