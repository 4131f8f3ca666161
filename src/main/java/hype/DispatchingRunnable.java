/*
 * Bundles a set of deferred actions into one Runnable. Each instance stores an integer selector, a
 * target and an argument, and run() casts both objects to the types that selector expects and
 * performs one action on them. The constructors only fill the three final fields, so the selector
 * chosen at construction must match the runtime classes of target and argument, or the casts in
 * run() throw ClassCastException. The actions range from finishing job-service work and queuing
 * launcher item writes to binding popup notifications and recording a non-fatal exception. Any
 * selector that no case names falls to the default branch, which sets a typeface.
 */
package hype;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.RemoteViews;

import com.android.launcher3.ButtonDropTarget;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.Workspace;
import com.android.launcher3.notification.NotificationFooterLayout;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import projekt.launcher.views.AppInfoBottomSheet;
import projekt.launcher.views.qsb.AllAppsQsbLayout;

/**
 * Runnable that performs one of several deferred actions, selected by {@code id},
 * on {@code target} with {@code argument}.
 */
public final class DispatchingRunnable implements Runnable {
    /**
     * Selector read by run(). It is fixed at construction, so one instance always performs the
     * same action however often it runs.
     */
    public final int id;
    /**
     * Receiver of the action. Its expected type depends on id: for case 10 it is a list of
     * observers, and for case 14 it is a Callable.
     */
    public final Object target;
    /**
     * Operand passed to or used with target. Its type is also dictated by id.
     */
    public final Object argument;

    /**
     * Fixes the selector to 12, so running this instance records the exception as a non-fatal
     * error through the handler's session controller.
     */
    public DispatchingRunnable(ReportingHandler reportingHandler, Exception exception) {
        this.id = 12;
        this.target = reportingHandler;
        this.argument = exception;
    }

    /**
     * Branches on id and returns from every branch, so each call performs exactly one action.
     */
    @Override
    public final void run() {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            // Case 0 ends the pending animation, cancels the last task's job, clears currentJob
            // and resets the state to status 1, zero retries and inactive. Only after that reset
            // is the event dispatched, so the dispatch sees a cleared controller.
            case 0:
                Controller controller = (Controller) obj;
                Event event = (Event) this.argument;
                Loadable loadable = controller.profile;
                HashleArray hashleArray = controller.pendingTask;
                if (hashleArray != null) {
                    hashleArray.animator.end();
                    controller.pendingTask = null;
                    hashleArray = null;
                }
                // lastTask is cleared before its job is cancelled, so a later run cannot cancel
                // the same task again.
                hashleArray = (HashleArray) controller.lastTask;
                controller.lastTask = null;
                if (hashleArray != null) {
                    hashleArray.getJob().cancel();
                    controller.pendingTask = null;
                }
                controller.currentJob = null;
                ControllerState controllerState = controller.state;
                controllerState.setStatus(1);
                controllerState.retries = 0;
                controllerState.active = false;
                // getDispatcher is only called when the event differs from controller.target.
                if (event != controller.target) {
                    loadable.getDispatcher();
                }
                loadable.executor.dispatch(event, false, 0L, null);
                return;
            // Case 1 forwards a completed future's outcome into the holder. A cancelled future
            // cancels the holder with false passed, and an ExecutionException is unwrapped so the
            // holder receives the underlying cause rather than the wrapper.
            case 1:
                SharedSetHolder sharedSetHolder = (SharedSetHolder) obj;
                ListenableFuture listenableFuture = (ListenableFuture) this.argument;
                try {
                    if (listenableFuture.isCancelled()) {
                        sharedSetHolder.pendingFuture = null;
                        sharedSetHolder.cancel(false);
                    } else {
                        try {
                            FutureUtils.getDone(listenableFuture);
                        } catch (ExecutionException e) {
                            sharedSetHolder.setException(e.getCause());
                        } catch (Throwable th) {
                            sharedSetHolder.setException(th);
                        }
                    }
                } finally {
                    // Runs on every path, whether the future was cancelled, failed or succeeded.
                    sharedSetHolder.setResult(null);
                }
                return;
            // Case 2 passes a ready Result straight to the holder.
            case 2:
                ((SharedSetHolder) obj).setResult((Result) this.argument);
                return;
            case 3:
                AllAppsQsbLayout allAppsQsbLayout = (AllAppsQsbLayout) obj;
                View view = (View) this.argument;
                allAppsQsbLayout.onClick(view);
                return;
            case 4:
                // Case 4 hands the cache and the id-keyed sparse array to IconLoader.loadAll.
                IconLoader.loadAll((ItemCache) obj, (LongSparseArray) this.argument);
                return;
            // Case 5 runs the wrapped task and unlocks on both the normal and the throwing path,
            // so the lock is released even when the task fails. The failure is then rethrown
            // unchanged.
            case 5:
                LockedTask lockedTask = (LockedTask) obj;
                Runnable runnable2 = (Runnable) this.argument;
                try {
                    runnable2.run();
                    lockedTask.unlock();
                    return;
                } catch (Throwable th2) {
                    lockedTask.unlock();
                    throw th2;
                }
            // Case 6 performs action 21 of ItemActionHandler on the item using the sheet's
            // context, then closes the sheet.
            case 6:
                AppInfoBottomSheet appInfoBottomSheet = (AppInfoBottomSheet) obj;
                LauncherItem launcherItem = (LauncherItem) this.argument;
                new ItemActionHandler(appInfoBottomSheet.getContext(), 21).handle(launcherItem, null, null);
                appInfoBottomSheet.close(true);
                return;
            // Case 7 installs a DefaultListener on the presenter's session the first time one is
            // missing, so later requests reuse that same listener.
            case 7:
                Presenter presenter = (Presenter) obj;
                Request request = (Request) this.argument;
                Session session = presenter.session;
                Listener listener = session.listener;
                if (listener == null) {
                    listener = new DefaultListener();
                    session.listener = listener;
                }
                listener.onRequest(request);
                return;
            // Case 8 completes the drop and ends the drag on the drop target bar. Only after both
            // does it post Event.DEFAULT to the launcher's executor.
            case 8:
                ButtonDropTarget buttonDropTarget = (ButtonDropTarget) obj;
                DropEvent dropEvent = (DropEvent) this.argument;
                buttonDropTarget.completeDrop(dropEvent);
                buttonDropTarget.dropTargetBar.onDragEnd();
                buttonDropTarget.launcher.executor.post(Event.DEFAULT);
                return;
            case 9:
                // The UUID is stored in its standard 36-character hyphenated string form.
                TaskIds.setTaskId((TaskHolder) obj, ((UUID) this.argument).toString());
                return;
            // Case 10 notifies each observer in list order, passing only the event's type. An
            // empty list does nothing.
            case 10:
                List list = (List) obj;
                ChangeEvent changeEvent = (ChangeEvent) this.argument;
                for (ChangeObserver changeObserver : (Iterable<ChangeObserver>) list) {
                    changeObserver.onChange(changeEvent.type);
                }
                return;
            case 11:
                ((ReportingHandler) obj).handle((Report) this.argument);
                return;
            // Case 12 writes a non-fatal error report with an empty custom-key map, stamped with
            // the current thread and a timestamp in whole seconds.
            case 12:
                ReportingHandler reportingHandler = (ReportingHandler) obj;
                Exception exception = (Exception) this.argument;
                Map map = Collections.EMPTY_MAP;
                SessionController sessionController = reportingHandler.sessionController;
                Thread currentThread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                SessionData sessionData = sessionController.currentSession;
                // Nothing is written while the current session's handling flag is set. A missing
                // session counts as not handling.
                if (sessionData == null || !sessionData.handling.get()) {
                    // Integer division truncates the milliseconds, so for example 12,999 ms
                    // becomes 12 s.
                    long j = currentTimeMillis / 1000;
                    String sessionId = sessionController.getSessionId();
                    // Without an open session id there is nothing to attach the event to, so the
                    // code only logs a warning and drops the exception.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    }
                    Persistence persistence = sessionController.persistence;
                    CrashEvent crashEvent = new CrashEvent(sessionId, j, map);
                    persistence.persist(exception, currentThread, "error", crashEvent, false);
                    return;
                }
                return;
            case 13:
                ((ErrorListener) obj).onError((Throwable) this.argument);
                return;
            // Case 14 calls the callable on the current thread and reports its return value
            // through onSuccess, or any Exception through onFailure. Errors are not caught and
            // propagate out of run().
            case 14:
                Callable callable = (Callable) obj;
                AutofillHost autofillHost = (AutofillHost) this.argument;
                try {
                    autofillHost.onSuccess(callable.call());
                    return;
                } catch (Exception e2) {
                    autofillHost.onFailure(e2);
                    return;
                }
            // Case 15 reads the double-tap action preference, defaulting to "lock_screen", and
            // performs that action at the touch point through the gesture controller's loadable.
            case 15:
                Gesture gesture = (Gesture) obj;
                PointF point = (PointF) this.argument;
                Loadable gestureLoadable = ((GestureController) gesture.controller).loadable;
                GestureActions.perform(gestureLoadable,
                        AppHolder.getInstance().prefs.getString("pref_double_tap_action", "lock_screen"),
                        point, false, 20);
                return;
            // Case 16 mirrors case 15 but reads the two-finger double-tap preference, which has
            // its own default.
            case 16:
                TwoFingerGesture twoFingerGesture = (TwoFingerGesture) obj;
                PointF twoFingerPoint = (PointF) this.argument;
                Loadable twoFingerLoadable = twoFingerGesture.controller.loadable;
                GestureActions.perform(twoFingerLoadable,
                        AppHolder.getInstance().prefs.getString("pref_two_finger_double_tap_action", ""),
                        twoFingerPoint, false, 20);
                return;
            // Case 17 launches the intent from whatever Context the target is.
            case 17:
                ((Context) obj).startActivity((Intent) this.argument);
                return;
            case 18:
                View dropOverlay = (com.android.launcher3.DropOverlayView) obj;
                Workspace workspace = (Workspace) this.argument;
                // 8 is View.GONE, so the overlay stops taking layout space, and the workspace flag
                // is cleared to match.
                dropOverlay.setVisibility(8);
                workspace.dropOverlayShown = false;
                return;
            case 19:
                ((Job) obj).process((JobPayload) this.argument);
                return;
            // Case 20 reports the job as finished with wantsReschedule set to false, so the
            // scheduler does not retry this run.
            case 20:
                JobService jobService = (JobInfoSchedulerService) obj;
                JobParameters jobParameters = (JobParameters) this.argument;
                jobService.jobFinished(jobParameters, false);
                return;
            // Cases 21 and 22 push new remote views or new provider info into the widget host
            // view.
            case 21:
                ((WidgetHostView) obj).updateAppWidget((RemoteViews) this.argument);
                return;
            case 22:
                ((WidgetHostView) obj).onProviderChanged((AppWidgetProviderInfo) this.argument);
                return;
            case 23:
                // Cases 23 and 24 queue an ItemWriteTask on the writer's executor instead of
                // writing here. The trailing constant, 8 for an iterable of items and 7 for a
                // single folder, is passed to the task unchanged.
                ItemWriter itemWriter = (ItemWriter) obj;
                Iterable iterable = (Iterable) this.argument;
                itemWriter.executor.execute(new ItemWriteTask(itemWriter, iterable, new ItemWriteCallback(itemWriter), 8));
                return;
            case 24:
                ItemWriter itemWriter2 = (ItemWriter) obj;
                FolderInfo folderInfo = (FolderInfo) this.argument;
                itemWriter2.executor.execute(new ItemWriteTask(itemWriter2, folderInfo, new ItemWriteCallback(itemWriter2), 7));
                return;
            // Case 25 binds the first notification to the main view and routes the rest to the
            // footer. The footer holds at most five notifications in its main list and sends any
            // extra ones to its overflow list.
            case 25:
                PopupContainerWithArrow popupContainerWithArrow = (PopupContainerWithArrow) obj;
                ArrayList arrayList = (ArrayList) this.argument;
                NotificationListAdapter notificationListAdapter = popupContainerWithArrow.notificationItemView;
                // An empty list leaves the popup unchanged.
                if (!arrayList.isEmpty()) {
                    notificationListAdapter.adapter.bind((NotificationItem) arrayList.get(0), false);
                    int size2 = arrayList.size();
                    NotificationFooterLayout notificationFooterLayout = notificationListAdapter.footer;
                    // The loop starts at 1 because index 0 was already bound above.
                    int index = 1;
                    while (index < size2) {
                        NotificationItem notificationItem = (NotificationItem) arrayList.get(index);
                        ArrayList arrayList2 = notificationFooterLayout.notifications;
                        // The limit counts what the footer already holds. Starting from an empty
                        // footer with 8 items, items 1 to 5 fill the main list and items 6 and 7
                        // go to overflow.
                        if (arrayList2.size() < 5) {
                            arrayList2.add(notificationItem);
                        } else {
                            notificationFooterLayout.overflowNotifications.add(notificationItem);
                        }
                        index++;
                    }
                    ArrayList arrayList3 = notificationFooterLayout.notifications;
                    // The icon row is rebuilt from scratch, so its icons match the main list
                    // exactly, with no duplicates left from earlier binds.
                    notificationFooterLayout.iconRow.removeAllViews();
                    for (int i3 = 0; i3 < arrayList3.size(); i3++) {
                        notificationFooterLayout.addNotificationIcon((NotificationItem) arrayList3.get(i3));
                    }
                    // The overflow indicator is VISIBLE (0) only when the overflow list holds
                    // something, and GONE (8) otherwise.
                    notificationFooterLayout.overflowIndicator.setVisibility(notificationFooterLayout.overflowNotifications.isEmpty() ? 8 : 0);
                    return;
                }
                return;
            // Case 26 posts a BusEvent with code 2 that carries a snapshot of the item rather than
            // the item itself.
            case 26:
                Loadable busOwner = (Loadable) obj;
                ItemSnapshot of = ItemSnapshot.of((LauncherItem) this.argument);
                EventBus eventBus = busOwner.bus;
                eventBus.post(new BusEvent(2, of));
                return;
            // Case 27 notifies the listeners while holding the registry lock, so code that also
            // takes that lock cannot change the listener set mid-iteration. Each call passes false
            // as its second argument.
            case 27:
                Registry registry = (Registry) obj;
                Update update = (Update) this.argument;
                synchronized (registry.lock) {
                    Iterator<RegistryListener> it = registry.listeners.iterator();
                    while (it.hasNext()) {
                        it.next().onUpdate(update, false);
                    }
                }
                return;
            // Case 28 requests an upload for the stored transport context at highest priority,
            // with 1 as the second argument. Any exception is swallowed so countDown always runs
            // and a thread waiting on the latch is released.
            case 28:
                Initializer initializer = (Initializer) obj;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                try {
                    TransportContext withPriority = ((TransportContext) ((Holder) initializer.provider).receiver)
                            .withPriority(Priority.HIGHEST);
                    TransportRuntime.getInstance().uploader.upload(withPriority, 1);
                } catch (Exception unused) {
                }
                countDownLatch.countDown();
                return;
            // The default branch covers every selector without its own case, including negatives
            // and values above 28.
            default:
                ((ArrayUtils2) obj).setFont((Typeface) this.argument);
                return;
        }
    }

    /**
     * General constructor. Any selector may be paired with any objects, and a mismatch only
     * surfaces when run() casts them.
     */
    public DispatchingRunnable(int i, Object obj, Object obj2) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }

    public DispatchingRunnable(int variant, int i, Object obj, Object obj2) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Fixes the selector to 13, so running this instance forwards th to the listener's onError.
     */
    public DispatchingRunnable(FolderItem folderItem, ErrorListener errorListener, Throwable th) {
        this.id = 13;
        this.target = errorListener;
        this.argument = th;
    }
}
