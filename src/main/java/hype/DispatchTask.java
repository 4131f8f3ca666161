/*
 * Pairs an integer opcode with a payload object; invoke switches on the opcode, casts the payload
 * to the type that branch expects, and acts on it. Many branches only cause a side effect and
 * return NoValue.INSTANCE, while others build or look up a value and return it. A payload whose
 * type does not match its opcode fails with a ClassCastException when invoke runs, not at
 * construction. Any opcode outside 0 to 28 falls to the default branch, which expects an
 * InputHolder.
 */
package hype;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.util.Collections;
import java.util.List;

import projekt.launcher.activities.ActionChooserActivity;
import projekt.launcher.activities.IntroActivity;
import projekt.launcher.utils.services.ProjektAccessibilityService;

public final class DispatchTask implements MenuAction {
    /**
     * Chooses the branch in invoke, and the payload's runtime type must match that branch's cast.
     */
    public final int opcode;
    public final Object payload;

    public DispatchTask(int i, Object obj) {
        this.opcode = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0:
                ActionChooserActivity actionChooserActivity = (ActionChooserActivity) this.payload;
                int chooserStability = ActionChooserActivity.$stable;
                actionChooserActivity.finish();
                return NoValue.INSTANCE;
            case 1:
                TaskScopeHelpers.cancel(((ViewStateCollector) this.payload).upstream, null);
                return NoValue.INSTANCE;
            case 2:
                ObjectWrapper.release((Releasable) this.payload);
                return NoValue.INSTANCE;
            case 3:
                return ((ValueHolder) this.payload).getValue();
            case 4:
                return NoValue.INSTANCE;
            case 5:
                return new ArrayHolder(0, (Object[]) this.payload);
            // This branch never returns normally: a null target gives a NullPointerException from
            // getClass, otherwise a ClassCastException is thrown.
            case 6:
                ((ThrowingHolder) this.payload).target.getClass();
                throw new ClassCastException();
            case 7:
                return ConvertHelper.convert((ConvertHelper) this.payload);
            case 8:
                return (ItemRect) this.payload;
            case 9:
                MenuAction menuAction = ((MenuHolder) this.payload).action;
                if (menuAction != null) {
                    // The action's result is discarded, and TRUE is returned whether or not an
                    // action was present.
                    menuAction.invoke();
                }
                return Boolean.TRUE;
            case 10:
                return Collections.singletonList((Pair) this.payload);
            case 11:
                boolean check = FlagChecker.check(0L, 0L);
                View view = ((ViewHolderInfo) this.payload).view;
                // When the check fails, the result pairs a zero size with its conversion through
                // the view's density.
                if (!check) {
                    DensityInfo viewDensity = OffsetAndDensityHelpers.densityOf(view.getContext());
                    return new ScaledBounds(0L, DensityAndDrawHelpers.sizeInDp(RectUtils.toRect(0L), viewDensity));
                }
                Context viewContext = view.getContext();
                Context hostContext = null;
                // Walk the wrapper chain up to the owning activity, input method service or application
                for (Context current = viewContext; current instanceof ContextWrapper; current = ((ContextWrapper) current).getBaseContext()) {
                    if (current instanceof Activity || current instanceof InputMethodService || current instanceof Application) {
                        hostContext = current;
                        break;
                    }
                    if (((ContextWrapper) current).getBaseContext() == null) {
                        break;
                    }
                }
                // With a host context, the size comes from that host's window metrics rather than
                // the configuration.
                if (hostContext != null) {
                    MetricsCalculatorHost.INSTANCE.getClass();
                    MetricsDefaults metricsDefaults = MetricsDefaults.INSTANCE;
                    MetricsConfig metricsConfig = MetricsDefaults.config;
                    int sdk = Build.VERSION.SDK_INT;
                    // Pick the metrics helper matching the running API level
                    WindowMetricsSnapshot metrics = (sdk >= 34 ? Api34MetricsHelper.INSTANCE
                            : sdk >= 30 ? Api30MetricsHelper.INSTANCE
                            : BaseMetricsHelper.INSTANCE)
                            .currentWindowMetrics(hostContext, metricsConfig.compatHelper);
                    int width = metrics.getBounds().width();
                    // Width in the high 32 bits, height in the low 32 bits
                    long hostSize = 0xffffffffL & metrics.getBounds().height() | (long) width << 32;
                    DensityInfo hostDensity = OffsetAndDensityHelpers.densityOf(hostContext);
                    long hostBounds = DensityAndDrawHelpers.sizeInDp(RectUtils.toRect(hostSize), hostDensity);
                    // The first value is the size in pixels and the second is the same size in dp.
                    return new ScaledBounds(hostSize, hostBounds);
                }
                // Fallback when no hosting context is found: the configuration gives the screen
                // size in dp, which is converted to pixels.
                Configuration configuration = viewContext.getResources().getConfiguration();
                DensityInfo configDensity = OffsetAndDensityHelpers.densityOf(viewContext);
                long sizeToVector = DpUtils.sizeToVector(configuration.screenWidthDp, configuration.screenHeightDp);
                long scaledSize = DensityAndDrawHelpers.sizeToPx(sizeToVector, configDensity);
                // Truncate both packed float components to whole numbers
                int scaledWidth = (int) Float.intBitsToFloat((int) (scaledSize >> 32));
                long roundedSize = 0xffffffffL & (int) Float.intBitsToFloat((int) (scaledSize & 0xffffffffL)) | (long) scaledWidth << 32;
                // As in the window-metrics path, the pixel size comes first and the dp size
                // second.
                return new ScaledBounds(roundedSize, sizeToVector);
            case 12:
                return ((DbItem) this.payload).openDatabase(":memory:");
            case 13:
                return ((MotionHolder) this.payload).initialize();
            case 14:
                return new FloatWrapper((WrappedState) this.payload, 0.0f);
            case 15:
                SortableList sortableList = (SortableList) this.payload;
                // The sorted items form a new list, and clear runs before addAll so that the list
                // is not left holding every item twice.
                List sortedItems = ListSorter.sortedWith(sortableList, new ItemComparator(9));
                sortableList.clear();
                sortableList.addAll(sortedItems);
                com.android.launcher3.Utilities.readOnlyList(sortedItems);
                return NoValue.INSTANCE;
            case 16:
                ((ClosableHolder) this.payload).close();
                return NoValue.INSTANCE;
            case 17:
                return new ForwardingWrapper(2, ((Payload) this.payload));
            case 18:
                ((FocusNode) this.payload).clearFocus();
                return NoValue.INSTANCE;
            case 19:
                Counter counter = (Counter) this.payload;
                // Adds exactly one to the counter's current value.
                counter.setValue(counter.getValue() + 1);
                return NoValue.INSTANCE;
            case 20:
                Context context = (Context) ((ContextHolder) this.payload).heldValue;
                // Share of the app's memory class used as the cache budget: 20 percent, or 15
                // percent on a low-RAM device.
                double percent = 0.2d;
                try {
                    // If the lookup throws, the 20 percent default stands.
                    if (context.getSystemService(ActivityManager.class).isLowRamDevice()) {
                        percent = 0.15d;
                    }
                } catch (Exception unused) {
                    // keep the default share
                }
                if (0.0d <= percent && percent <= 1.0d) {
                    BufferPool bufferPool = new BufferPool(12);
                    int memoryClass = 256;
                    try {
                        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
                        // Flag 1048576 is ApplicationInfo.FLAG_LARGE_HEAP, so apps that request a
                        // large heap are sized by the large memory class.
                        memoryClass = (context.getApplicationInfo().flags & 1048576) != 0
                                ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                    } catch (Exception unused) {
                        // keep the default memory class
                    }
                    // For example, a memory class of 256 MB is 268,435,456 bytes, and 0.2 of that
                    // truncates to 53,687,091 bytes; at 0.15 it is 40,265,318.
                    BoundedCache boundedCache = new BoundedCache((long) (percent * (memoryClass * 1048576L)), bufferPool);
                    // The same buffer pool is handed to both the cache and the wrapper.
                    return new CacheWrapper(boundedCache, bufferPool);
                }
                Logs.fail("percent must be in the range [0.0, 1.0].");
                return null;
            case 21:
                return LayerRenderer.renderLayer(((LayerSource) this.payload).getState());
            case 22:
                // The string "input_method" is the value of Context.INPUT_METHOD_SERVICE, so the
                // cast to InputMethodManager matches the returned service.
                return (InputMethodManager) ((InputHostView) ((InputHolder) this.payload).view).getContext().getSystemService("input_method");
            case 23:
                return (InputMethodManager) ((View) ((DbItem) this.payload).view).getContext().getSystemService("input_method");
            case 24:
                IntroActivity introActivity = (IntroActivity) this.payload;
                int introStability = IntroActivity.$stable;
                // Starts an activity launcher in the activity's own scope before attaching the
                // activity.
                TaskScopeHelpers.launch(ScopeUtils.scopeOf(introActivity), null, 0, new ActivityLauncher(introActivity, null, 2), 3);
                ProjektAccessibilityService projektAccessibilityService = ProjektAccessibilityService.instance;
                BitUtils.attach(introActivity);
                return NoValue.INSTANCE;
            case 25:
                return Float.valueOf(((Number) ((ValueState) this.payload).getValue()).floatValue());
            case 26:
                FocusHolder stateHolder = ((FocusModifier) this.payload).holder;
                // Enables the holder's state first, and marks the target focused only if a target
                // exists.
                stateHolder.state.enabled = true;
                Focusable focusable = stateHolder.target;
                if (focusable != null) {
                    focusable.focused = true;
                }
                return NoValue.INSTANCE;
            case 27:
                SwitchState switchState = (SwitchState) this.payload;
                // The callback runs only while the flag reads false, and only if a callback is
                // set.
                if (!((Boolean) switchState.flag.getValue()).booleanValue()) {
                    SwitchCallback callback = switchState.callback;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return NoValue.INSTANCE;
            case 28:
                Disposable disposable = ((DisposableHolder) this.payload).disposable;
                // A null disposable is skipped rather than released.
                if (disposable != null) {
                    ObjectWrapper.release(disposable);
                }
                return NoValue.INSTANCE;
            default:
                // Unknown opcodes build a BaseInputConnection on the holder's view without full
                // editor support.
                return new BaseInputConnection(((InputHolder) this.payload).view, false);
        }
    }
}
