/*
 * Holds five separate coroutine bodies in one class, picked by caseId. invoke builds a fresh
 * instance through create with the same caseId and target, then runs invokeSuspend on it. Case 0
 * only checks the resumed result, case 1 boxes a native counter value, case 2 resets a launcher
 * callback and recreates the launcher, and case 3 sets dashboard activities hidden or shown per a
 * stored preference. The default case hands back its SharedValue target. The target field carries
 * each case's object, and create and invokeSuspend cast it to the type that case expects.
 */
package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.utils.CustomAppFilter;

public final class HiddenDashboardsUpdater extends SuspendingLambda implements CoroutineContinuationInterface {
    public final int caseId;
    public final Object target;

    /**
     * i picks which body runs and must match the runtime type of obj, because create and
     * invokeSuspend cast target by that case.
     */
    public HiddenDashboardsUpdater(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        int i = this.caseId;
        NoValue unit = NoValue.INSTANCE;
        switch (i) {
            case 0:
                return ((HiddenDashboardsUpdater) create((Continuation) continuation, (ReceiverScope) receiver)).invokeSuspend(unit);
            case 1:
                return ((HiddenDashboardsUpdater) create((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(unit);
            case 2:
                return ((HiddenDashboardsUpdater) create((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(unit);
            case 3:
                return ((HiddenDashboardsUpdater) create((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(unit);
            default:
                return ((HiddenDashboardsUpdater) create((Continuation) continuation, (SharedValue) receiver)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object target;
        NoValue unit = NoValue.INSTANCE;
        Object targetValue = this.target;
        switch (this.caseId) {
            case 0:
                ResultChecks.checkResult(result);
                return unit;
            case 1:
                ResultChecks.checkResult(result);
                // The counter's value is a handle whose raw handle field goes to the native
                // getter, and the int read back is boxed as the result.
                CounterHandle counterHandle = (CounterHandle) ((CounterOwner) targetValue).counter.getValue();
                int nativeGetCounterValue = CounterHandle.natives.nativeGetCounterValue(counterHandle.handle);
                return new Integer(nativeGetCounterValue);
            case 2:
                ResultChecks.checkResult(result);
                ProjektLauncher projektLauncher = (ProjektLauncher) targetValue;
                LauncherCallback launcherCallback = LauncherHooks.target;
                // The shared callback's scope is cleared before the callback runs with the
                // launcher, and recreate comes last, after the callback has run.
                launcherCallback.scope = null;
                launcherCallback.invoke(projektLauncher);
                projektLauncher.recreate();
                return unit;
            case 3:
                ResultChecks.checkResult(result);
                Context context = (Context) targetValue;
                HashSet initListeners = App.initListeners;
                // An unset preference reads as no_dashboards. A stored value matching none of the
                // four modes falls through the switch and changes no component.
                String string = PreferencesHolder.getInstance().preferences.getString("pref_hidden_dashboards", "no_dashboards");
                boolean enabled = com.android.launcher3.DashboardQueries.enabled;
                string.hashCode();
                // The chosen mode decides which dashboard activities are hidden from the app list.
                switch (string) {
                    // In these two modes, icon-pack and Substratum dashboards get opposite flags.
                    // With icon_pack_dashboards the icon-pack set is passed true and the
                    // Substratum set false, and with substratum_dashboards the two flags swap.
                    case "icon_pack_dashboards":
                    case "substratum_dashboards":
                        Collection collection = com.android.launcher3.DashboardQueries.getIconPackDashboards(context);
                        // Collecting into a set means a component named by several resolve entries
                        // is updated only once per loop.
                        HashSet set = new HashSet();
                        Iterator it = collection.iterator();
                        while (it.hasNext()) {
                            ActivityInfo activityInfo = ((ResolveInfo) it.next()).activityInfo;
                            ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
                            if (!set.contains(componentName)) {
                                set.add(componentName);
                            }
                        }
                        Iterator it2 = set.iterator();
                        while (it2.hasNext()) {
                            CustomAppFilter.setComponentHidden(LauncherApp.getInstance(context).context, ((ComponentName) it2.next()).flattenToString(), string.equals("icon_pack_dashboards"));
                        }
                        // A component found in both collections is updated twice, and because this
                        // loop runs second its Substratum flag is the one applied last.
                        Collection collection2 = com.android.launcher3.DashboardQueries.getSubstratumDashboards(context);
                        HashSet set2 = new HashSet();
                        Iterator it3 = collection2.iterator();
                        while (it3.hasNext()) {
                            ActivityInfo activityInfo2 = ((ResolveInfo) it3.next()).activityInfo;
                            ComponentName componentName2 = new ComponentName(activityInfo2.packageName, activityInfo2.name);
                            if (!set2.contains(componentName2)) {
                                set2.add(componentName2);
                            }
                        }
                        Iterator it4 = set2.iterator();
                        while (it4.hasNext()) {
                            CustomAppFilter.setComponentHidden(LauncherApp.getInstance(context).context, ((ComponentName) it4.next()).flattenToString(), !string.equals("icon_pack_dashboards"));
                        }
                        break;
                    case "no_dashboards":
                    // Here both collections merge into one set and every component gets the same
                    // flag: false for no_dashboards and true for all_dashboards.
                    case "all_dashboards":
                        Collection collection3 = com.android.launcher3.DashboardQueries.getIconPackDashboards(context);
                        Collection collection4 = com.android.launcher3.DashboardQueries.getSubstratumDashboards(context);
                        // The shared set also removes duplicates across the two sources, so a
                        // component listed by both is set once.
                        HashSet set3 = new HashSet();
                        Iterator it5 = collection3.iterator();
                        while (it5.hasNext()) {
                            ActivityInfo activityInfo3 = ((ResolveInfo) it5.next()).activityInfo;
                            ComponentName componentName3 = new ComponentName(activityInfo3.packageName, activityInfo3.name);
                            if (!set3.contains(componentName3)) {
                                set3.add(componentName3);
                            }
                        }
                        Iterator it6 = collection4.iterator();
                        while (it6.hasNext()) {
                            ActivityInfo activityInfo4 = ((ResolveInfo) it6.next()).activityInfo;
                            ComponentName componentName4 = new ComponentName(activityInfo4.packageName, activityInfo4.name);
                            if (!set3.contains(componentName4)) {
                                set3.add(componentName4);
                            }
                        }
                        Iterator it7 = set3.iterator();
                        while (it7.hasNext()) {
                            CustomAppFilter.setComponentHidden(LauncherApp.getInstance(context).context, ((ComponentName) it7.next()).flattenToString(), !string.equals("no_dashboards"));
                        }
                        break;
                }
                return unit;
            default:
                ResultChecks.checkResult(result);
                // The captured SharedValue is returned unchanged as the coroutine's result.
                target = (SharedValue) targetValue;
                return target;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.caseId) {
            case 0:
                return new HiddenDashboardsUpdater((ObservedSource) this.target, continuation, 0);
            case 1:
                return new HiddenDashboardsUpdater((CounterOwner) this.target, continuation, 1);
            case 2:
                return new HiddenDashboardsUpdater((ProjektLauncher) this.target, continuation, 2);
            case 3:
                return new HiddenDashboardsUpdater((Context) this.target, continuation, 3);
            default:
                return new HiddenDashboardsUpdater((SharedValue) this.target, continuation, 4);
        }
    }
}
