/*
 * Packs many small one-argument callbacks into one ValueFunction, where the kind given to the
 * constructor picks the branch invoke runs for every call. Most branches first cast the argument
 * to the type they expect, so another type raises ClassCastException. Many branches only cast and
 * return UnitValue.INSTANCE. Others produce a value such as a behaviour, a transition or a string,
 * or write shared state: folder positions, listener fan-out and hidden-app preferences. The
 * instance itself keeps only kind.
 */
package hype;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import projekt.launcher.App;
import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.views.EditBottomSheet;

public final class SwitchTaskDispatcher implements ValueFunction {
    public final int kind;

    public SwitchTaskDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p) {
        // kind is fixed per instance, so one dispatcher always takes the same branch.
        int i = this.kind;
        DeactivatableNode mingledState = null;
        switch (i) {
            case 0:
                PressEvent pressInteraction = (PressEvent) p;
                return UnitValue.INSTANCE;
            case 1:
                PressEvent pressInteractionAlt = (PressEvent) p;
                return UnitValue.INSTANCE;
            case 2:
                LocalConsumer dispatcher = (LocalConsumer) p;
                LocalKey provider = PlatformLocals.LocalSecondaryProvider;
                // Looks up the Context supplied through LocalSecondaryProvider for this consumer,
                // whose package manager is then asked about the leanback feature.
                Context application = (Context) ActionSpecFactory.currentValue((LocalConsumerNode) dispatcher, provider);
                // TV devices get the leanback behaviour
                if (application.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return LeanbackBehavior.INSTANCE;
                }
                return TouchBehavior.INSTANCE;
            case 3:
                PropertyReceiver draggedItem = (PropertyReceiver) p;
                ReceiverSetters.setMode(draggedItem, 0);
                return UnitValue.INSTANCE;
            case 4:
                PropertyReceiver receiver = (PropertyReceiver) p;
                return UnitValue.INSTANCE;
            case 5:
                ((CastTarget) p).getClass();
                throw new ClassCastException();
            case 6:
                CastTarget list = (CastTarget) p;
                if (list == null) {
                    list.getClass();
                    throw new ClassCastException();
                }
                throw new ClassCastException();
            case 7:
                ((Long) p).getClass();
                return UnitValue.INSTANCE;
            case 8:
                NodeElement aDisposed = (NodeElement) p;
                if (aDisposed instanceof DeactivatableNode) {
                    mingledState = (DeactivatableNode) aDisposed;
                }
                // Anything that is not a DeactivatableNode passes; only a deactivated one triggers
                // NodeErrors.fail, with the node in the message.
                if (mingledState != null ? mingledState.deactivated : false) {
                    NodeErrors.fail("Apply is called on deactivated node " + aDisposed);
                }
                return UnitValue.INSTANCE;
            case 9:
                ListElement anyList = (ListElement) p;
                // Returns a Boolean: true for every element except a PlaceholderElement.
                return !(anyList instanceof PlaceholderElement);
            case 10:
                PressEvent pressInteraction2 = (PressEvent) p;
                return UnitValue.INSTANCE;
            case 11:
                // renumber the folders in list order, then persist them
                int index = 0;
                for (Object item : (List) p) {
                    int next = index + 1;
                    // index turns negative only after more than Integer.MAX_VALUE items, which is
                    // reported through ArrayUtils2.throwIndexOverflow.
                    if (index < 0) {
                        ArrayUtils2.throwIndexOverflow();
                        throw null;
                    }
                    ((DrawerFolderInfo) item).position = index;
                    index = next;
                }
                // Saving happens after renumbering, so the stored positions match list order.
                com.android.launcher3.LauncherUtils.saveFolderPositions((List) p);
                return UnitValue.INSTANCE;
            case 12:
                List items = (List) p;
                return UnitValue.INSTANCE;
            case 13:
                Map.Entry entry = (Map.Entry) p;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // An entry with key a and value array [1, 2] gives a : [1, 2]; values that are not
                // arrays are printed through their own toString.
                return key + " : " + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
            case 14:
                TransitionScope animateTransitionMultiplier = (TransitionScope) p;
                // Kinds 14 and 15 build matching enter and exit transitions from the same
                // timedSpec arguments.
                return Transitions.enter(SetHolderBase.timedSpec(700, 6, null), 2);
            case 15:
                TransitionScope animateTransitionMultiplier2 = (TransitionScope) p;
                return Transitions.exit(SetHolderBase.timedSpec(700, 6, null), 2);
            case 16:
                List it = (List) p;
                // Expects a list whose first item is an Integer and whose second is a Float; the
                // whole list is also passed to a ListValueSupplier.
                return new RestoredItem((Integer) it.get(0), (Float) it.get(1), new ListValueSupplier(0, it));
            case 17:
                PropertyReceiver draggedItem2 = (PropertyReceiver) p;
                ReceiverSetters.markDefault(draggedItem2);
                return UnitValue.INSTANCE;
            case 18:
                return BackupFiles.convert(p);
            case 19:
                PlaceTarget place = (PlaceTarget) p;
                // Kind 19 returns true for every argument that casts to PlaceTarget.
                return Boolean.TRUE;
            case 20:
                TransitionScope numberDecrementer = (TransitionScope) p;
                int sheetState = EditBottomSheet.lastState;
                Easing enterEasing = Easings.ENTER;
                TimedSpec buttonSize = new TimedSpec(195, 105, enterEasing);
                // The enter effect adds an enterScaled transition, using 0.92 on an equal
                // TimedSpec, to the plain enter transition; the exit uses its own TimedSpec.
                EnterEffect enterEffect = Transitions.enter(buttonSize, 2).plus(Transitions.enterScaled(new TimedSpec(195, 105, enterEasing), 0.92f, 4));
                Easing exitEasing = Easings.EXIT;
                TimedSpec buttonSize2 = new TimedSpec(105, 0, exitEasing);
                // Returns the enter effect and the exit transition joined into one value by
                // TransitionPairs.combine.
                return TransitionPairs.combine(enterEffect, Transitions.exit(buttonSize2, 2));
            case 21:
                PressEvent pressInteraction3 = (PressEvent) p;
                return UnitValue.INSTANCE;
            case 22:
                PropertyReceiver draggedItem3 = (PropertyReceiver) p;
                ReceiverSetters.setMode(draggedItem3, 0);
                return UnitValue.INSTANCE;
            case 23:
                ViewRootHolder composeViewRoot = (ViewRootHolder) p;
                return UnitValue.INSTANCE;
            case 24:
                ViewRootHolder composeViewRoot2 = (ViewRootHolder) p;
                return UnitValue.INSTANCE;
            case 25:
                AppEntry pair = (AppEntry) p;
                // Kinds 25 and 26 return the key field of an AppEntry or of an ActivityEntry.
                return pair.key;
            case 26:
                ActivityEntry pair2 = (ActivityEntry) p;
                return pair2.key;
            case 27:
                // forward the value to every registered listener
                synchronized (ListenerRegistry.LOCK) {
                    List listeners = ListenerRegistry.listeners;
                    // count is read once before the loop, so the loop visits the listeners present
                    // when it starts, and each one receives the same argument p.
                    int count = listeners.size();
                    for (int listenerIndex = 0; listenerIndex < count; listenerIndex++) {
                        ((ValueFunction) listeners.get(listenerIndex)).invoke(p);
                    }
                }
                return UnitValue.INSTANCE;
            case 28:
                // store the hidden apps as flattened component names
                List locations = (List) p;
                Collection components = locations;
                Collection flattened = new ArrayList(CollectionUtils.sizeOrDefault(components, 10));
                Iterator iterator = components.iterator();
                while (iterator.hasNext()) {
                    Object item2 = iterator.next();
                    // Each element must be a ComponentName; its flattened string form is what gets
                    // stored.
                    flattened.add(((ComponentName) item2).flattenToString());
                }
                // Turning the strings into a set drops duplicate component names.
                Set set = SetUtil.toSet(flattened);
                HashSet hashSet = App.initListeners;
                SharedPreferences.Editor editor = AppHolder.getInstance().prefs.edit();
                editor.putStringSet("all_apps_hide", set);
                // commit writes synchronously, so the preference is saved before the apps list is
                // reloaded.
                editor.commit();
                LauncherApp launcherApp = LauncherApp.getInstance();
                // The reload runs only when both the app instance and its updater exist; otherwise
                // only the preference changes.
                if (launcherApp != null) {
                    AppsUpdater updater = launcherApp.appsUpdater;
                    if (updater != null) {
                        updater.reload(-1);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                // Any other kind expects a Pair whose second part is an ItemKey, and returns that
                // key's hash code.
                return Integer.valueOf(((ItemKey) ((Pair) p).second).hashCode());
        }
    }
}
