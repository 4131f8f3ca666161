/*
 * Bundles a case number with two objects into one zero-argument callable whose invoke method picks
 * a branch by that number and casts the two objects to the types that branch expects. The branches
 * are unrelated small actions: building a serial-name lookup map, collecting focus properties from
 * a modifier chain, trimming or republishing a navigation back stack, validating and sending a
 * product query, visiting the occupied slots of a hash set, unregistering receivers and callbacks,
 * and placing a text drag handle. Each instance is immutable, so the same task can be invoked more
 * than once. A task built with objects that do not match its case fails with a ClassCastException
 * when invoked. Only case 19, which uses static state guarded by a shared lock, and case 7, which
 * locks on the back stack it edits, touch shared state.
 */
package hype;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.textclassifier.TextClassification;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Most branches run for their side effect and return NoValue.INSTANCE; cases 0, 3, 4, 5, 16 and
 * the default branch return a computed value instead.
 */
public final class BackgroundTask implements Function0 {
    /**
     * Selects the branch taken by invoke; values 0 through 21 have their own cases and any other
     * value falls through to the text-drag default branch.
     */
    public final int state;
    /**
     * Receiver of the action; its required type differs by case, e.g. a back stack for case 7 or a
     * Context for cases 15 to 17 and 20.
     */
    public final Object target;
    public final Object argument;

    /**
     * Always builds a case 7 task that trims the given back stack down to the entries before the
     * given entry; the boolean parameter is not stored.
     */
    public BackgroundTask(NavigatorBackStack target,
                          NavBackStackEntry argument, boolean z) {
        state = 7;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Case 19 body: drops one listener from the shared receiver map and, once the map is empty,
     * unregisters the single shared network callback from the ConnectivityManager.
     */
    private final Object unregisterCallback() {
        NetworkAvailabilityListener receiver = (NetworkAvailabilityListener) this.target;
        ConnectivityManager manager = (ConnectivityManager) this.argument;
        // The map and the registration flags are static and shared by all listeners, so removal
        // and the emptiness check must happen under one lock or a concurrent registration could be
        // lost.
        synchronized (SharedNetworkCallback.LOCK) {
            Map map = SharedNetworkCallback.RECEIVERS;
            map.remove(receiver);
            if (map.isEmpty()) {
                WorkLogger logger = WorkLogger.get();
                String tag = NetworkConstraintLogTag.TAG;
                logger.getClass();
                manager.unregisterNetworkCallback(SharedNetworkCallback.INSTANCE);
                // Clearing the cached network and capabilities and resetting the registered flag
                // lets the next registering listener start a fresh callback instead of reading
                // stale state.
                SharedNetworkCallback.network = null;
                SharedNetworkCallback.capabilities = null;
                SharedNetworkCallback.registered = false;
            }
        }
        return NoValue.INSTANCE;
    }

    /**
     * Dispatches on state; every branch reads target and argument fresh, and only the default
     * branch can return null, when the handle mapping reports an unexpected branch.
     */
    @Override
    public final Object invoke() {
        int state = this.state;
        int i = 0;
        ServiceContext billingClient = null;
        Object o = null;
        switch (state) {
            case 0: {
                SerialTypeDescriptor target = (SerialTypeDescriptor) this.target;
                JsonFormat argument = (JsonFormat) this.argument;
                // Maps each alternative name to the index of the element that declares it; the
                // insertion-ordered map keeps names in declaration order.
                Map map = new LinkedHashMap();
                SharedUtils.prepareNaming(argument, target);
                int i1 = target.getElementsCount();
                for (int i2 = 0; i2 < i1; i2++) {
                    Iterable iterable = target.getElementAnnotations(i2);
                    ArrayList list = new ArrayList();
                    for (Object o1 : iterable) {
                        if (o1 instanceof JsonAlternativeNames) {
                            list.add(o1);
                        }
                    }
                    // An element counts only if it has exactly one JsonAlternativeNames entry. Zero
                    // or several are treated as no names.
                    JsonAlternativeNames namesAnnotation = (JsonAlternativeNames) (list.size() == 1 ? list.get(0) : null);
                    if (namesAnnotation != null) {
                        String[] names = namesAnnotation.names();
                        if (names != null) {
                            for (String name : names) {
                                String entity;
                                // The element kind only changes the wording of the error: enum
                                // descriptors say "enum value", everything else says "property".
                                if (ComparisonUtils.areEqual(target.getKind(),
                                        SerialKind.ENUM)) {
                                    entity = "enum value";
                                } else {
                                    entity = "property";
                                }
                                // A name may belong to only one element, and a repeat within the
                                // same element also throws. Example: element 0 names {"a","b"} and
                                // element 2 names {"b"}; on reaching "b" for element 2 the map
                                // already holds b to 0, so the message cites element 0's name.
                                if (map.containsKey(name)) {
                                    throw FocusModifierLookup.createException("The suggested name '" + name
                                            + "' for " + entity + " "
                                            + target.getElementName(i2)
                                            + " is already one of the names for " + entity + " "
                                            + target.getElementName(((Number) MapLookups.getValue(name,
                                            map)).intValue()) + " in " + target);
                                }
                                map.put(name, i2);
                            }
                        }
                    }
                }
                // Descriptors without any alternative names share the EmptyMaps.EMPTY instance
                // instead of returning a fresh empty map.
                return map.isEmpty() ? EmptyMaps.EMPTY : map;
            }
            case 1: {
                HitRateReport target = (HitRateReport) this.target;
                Context argument = (Context) this.argument;
                target.getClass();
                // The background work runs on the IO dispatcher in a scope created from the report
                // object, so invoke returns before that work finishes.
                CoroutineBuildersKt.launch(ActionSpecFactory.createScope(target),
                        IoDispatchers.IO, 0,
                        new BackgroundLauncherTask(argument, target, null, 9), 2);
                return NoValue.INSTANCE;
            }
            case 2: {
                LayoutNode target = (LayoutNode) this.target;
                MutableRef argument = (MutableRef) this.argument;
                ModifierNodeChain n = target.modifierChain;
                // Bit 8 marks focus-related nodes; the tail's aggregate kind set covers the whole
                // chain, so a chain without such nodes is skipped without walking it.
                if ((((ModifierNode) n.tail).aggregateChildKindSet & 8) != 0) {
                    for (ModifierNode node = (ModifierChainHead) n.head; node
                            != null; node = node.child) {
                        if ((node.kindSet & 8) != 0) {
                            ModifierNode x = node;
                            ObjectStack stack = null;
                            // Depth-first walk of the delegates of one node: x is the node being
                            // examined and stack holds pending siblings, created only when a node
                            // has two or more matching delegates.
                            while (x != null) {
                                if (x instanceof FocusPropertiesNode) {
                                    FocusPropertiesNode focusTarget = (FocusPropertiesNode) x;
                                    // The properties object is created only when the node can
                                    // focus; the following calls then write into argument.value,
                                    // so one shared object collects settings across the chain.
                                    if (focusTarget.canFocus()) {
                                        FocusPropertiesValues properties = new FocusPropertiesValues();
                                        argument.value = properties;
                                        properties.canFocus = true;
                                    }
                                    if (focusTarget.canFocusByTouch()) {
                                        ((FocusPropertiesValues) argument.value).canFocusByTouch = true;
                                    }
                                    focusTarget.applyFocusProperties((FocusProperties) argument.value);
                                } else if ((x.kindSet & 8) != 0
                                        && x instanceof DelegatingNode) {
                                    ModifierNode child = ((DelegatingNode) x).firstDelegate;
                                    int i1 = 0;
                                    for (; child != null; child = child.nextDelegate) {
                                        if ((child.kindSet & 8) != 0) {
                                            // The first matching delegate becomes the next x
                                            // directly; each further one, plus any x not yet
                                            // taken, goes on the stack, which starts with room for
                                            // 16 nodes.
                                            if (++i1 == 1) {
                                                x = child;
                                            } else {
                                                if (stack == null) {
                                                    stack = new ObjectStack(new ModifierNode[16]);
                                                }
                                                if (x != null) {
                                                    stack.push(x);
                                                    x = null;
                                                }
                                                stack.push(child);
                                            }
                                        }
                                    }
                                    // With exactly one matching delegate, x already points at it,
                                    // so the loop continues without popping; otherwise the next
                                    // node comes from the stack.
                                    if (i1 == 1) {
                                        continue;
                                    }
                                }
                                x = FocusModifierLookup.popNode(stack);
                            }
                        }
                    }
                }
                return NoValue.INSTANCE;
            }
            case 3: {
                LazyValue target = (LazyValue) this.target;
                PrimaryComponent argument = (PrimaryComponent) this.argument;
                // Both lazy values are resolved here on first use, so building the binding may
                // trigger their initialisation.
                PrimaryConfig value = (PrimaryConfig) target.getValue();
                Binding binding = new Binding((BindingSource) argument.holder.lazyValue.getValue(),
                        value);
                return new PrimaryBinding(argument, value, binding);
            }
            case 4: {
                LazyValue target = (LazyValue) this.target;
                SecondaryComponent argument = (SecondaryComponent) this.argument;
                SecondaryConfig value = (SecondaryConfig) target.getValue();
                Binding binding = new Binding((BindingSource) ((LazyValue) argument.holder.lazyValue)
                        .getValue(), value);
                return new SecondaryBinding(argument, value, binding);
            }
            case 5: {
                RequestSpec target = (RequestSpec) this.target;
                RequestListener argument = (RequestListener) this.argument;
                // The request state starts with the shared empty map alongside the given spec and
                // listener.
                return new RequestState(target, EmptyMaps.EMPTY,
                        argument);
            }
            case 6: {
                EventSink target = (EventSink) this.target;
                EventPayload argument = (EventPayload) this.argument;
                target.deliver(argument.first,
                        argument.second);
                return NoValue.INSTANCE;
            }
            case 7: {
                NavigatorBackStack target = (NavigatorBackStack) this.target;
                NavBackStackEntry argument = (NavBackStackEntry) this.argument;
                // Holding the back stack's lock keeps the read of the current list and the
                // publication of the trimmed list atomic with respect to other edits made under
                // that lock.
                synchronized (target.lock) {
                    MutableStateFlow backStack = target.backStack;
                    Iterable value = (Iterable) backStack.getValue();
                    AbstractCollection collection = new ArrayList();
                    for (Object o1 : value) {
                        Object o2;
                        Object o3 = o2 = o1;
                        // Copies entries up to, but not including, the first entry equal to
                        // argument. Example: [A, B, C, D] with argument C becomes [A, B]; if
                        // argument is absent the whole list is copied.
                        if (ComparisonUtils.areEqual((NavBackStackEntry) o2,
                                argument)) {
                            break;
                        }
                        collection.add(o3);
                    }
                    backStack.updateState(null, collection);
                }
                return NoValue.INSTANCE;
            }
            case 8: {
                BackNavigationHandler target = (NavHostBackHandler) this.target;
                ReadableState argument = (MutableValue) this.argument;
                // Back handling is enabled only when more than one entry exists, because the last
                // entry is the current screen and there must be something to go back to.
                target.setEnabled(((List) argument.getValue())
                        .size() > 1);
                NavBackStackEntryInfo lastInfo = new NavBackStackEntryInfo((NavBackStackEntry) SetUtil.last((List) argument.getValue()));
                List value = (List) argument.getValue();
                // Everything but the last entry becomes a back entry; the count is clamped at zero
                // so an empty list asks for zero items rather than minus one. Example: 3 entries
                // gives 2 back entries.
                int i1 = value.size() - 1;
                List list = SetUtil.toList(SetUtil.takeFirst(i1
                        < 0 ? 0 : i1, value));
                ArrayList list1 = new ArrayList(list.size());
                int size = list.size();
                for (; i < size; i++) {
                    NavBackStackEntry entry = (NavBackStackEntry) list.get(i);
                    list1.add(new NavBackStackEntryInfo(entry));
                }
                EmptyList emptyValue = EmptyList.INSTANCE;
                // The current, back and forward lists are replaced together before the listener
                // runs, so onEntriesChanged sees a consistent state; forward entries are always
                // emptied here.
                target.currentEntry = lastInfo;
                target.backEntries = list1;
                target.forwardEntries = emptyValue;
                BackHandlerDispatcher listenerHolder = target.dispatcher;
                if (listenerHolder != null) {
                    ((BackHandlerChangeListener) listenerHolder.listener)
                            .onEntriesChanged(target);
                }
                return NoValue.INSTANCE;
            }
            case 9: {
                WeatherResultHandler target = (WeatherResultHandler) this.target;
                CompletionCallback argument = (CompletionCallback) this.argument;
                // Completion fires only when the pending counter has already reached zero at the
                // moment of the call; otherwise nothing happens.
                if (((AtomicInteger) target.pending).get() == 0) {
                    argument.onComplete();
                }
                return NoValue.INSTANCE;
            }
            case 10: {
                BillingHelper target = (BillingHelper) this.target;
                Activity argument = (Activity) this.argument;
                // The product id and type come from decoded strings; the branches below check the
                // same conditions as the query builder's own checks, in order: type, non-empty
                // list, one product type, list set.
                QueryProductBuilder product = new QueryProductBuilder(3);
                product.CQNIiBaxvrETfKNeeG2U = SharedUtils.decode(-112224779254029L);
                if (!"first_party"
                        .equals(product.XwPCc8ef3B2TIO = SharedUtils.decode(-112259138992397L))) {
                    List list = Collections.singletonList(new QueryProduct(product));
                    ProductQueryBuilder paramsBuilder = new ProductQueryBuilder(9, false);
                    if (!list.isEmpty()) {
                        HashSet set = new HashSet();
                        for (QueryProduct item : (List<QueryProduct>) list) {
                            // Products whose type is "play_pass_subs" are left out of the type
                            // set, so they do not count toward the one-type rule.
                            if (!"play_pass_subs".equals(item.CQNIiBaxvrETfKNeeG2U)) {
                                set.add(item.CQNIiBaxvrETfKNeeG2U);
                            }
                        }
                        if (set.size() <= 1) {
                            if ((paramsBuilder.pwqVjSN2ToYPLN2qMN6VFB = UnmodifiableLists.copyOf(list))
                                    != null) {
                                ProductQueryParams params = new ProductQueryParams(paramsBuilder);
                                SharedUtils.decode(-113126722386189L);
                                // The query goes through the client stored on the helper, and the
                                // callback task receives both the helper and the Activity for
                                // handling the result.
                                ServiceContext currentClient = target.client;
                                if (currentClient == null) {
                                    SharedUtils.decode(-113208326764813L);
                                } else {
                                    billingClient = currentClient;
                                    o = billingClient;
                                }
                                billingClient.query(params,
                                        new CallbackTask(1, target,
                                                argument));
                                o = NoValue.INSTANCE;
                            } else {
                                BitmapConfigs.fail("Product list must be set to a non empty list.");
                            }
                        } else {
                            BitmapConfigs.fail("All products should be of the same product type.");
                        }
                    } else {
                        BitmapConfigs.fail("Product list cannot be empty.");
                    }
                } else {
                    BitmapConfigs.fail("Serialized doc id must be provided for first party products.");
                }
                // o is NoValue.INSTANCE only after a query was issued; on the failure paths it
                // keeps its starting null.
                return o;
            }
            case 11:
                ItemBinder.bind((ItemBinder) this.target,
                        ((BoundItem) (PreferenceItem) this.argument).payload);
                return NoValue.INSTANCE;
            case 12: {
                PreferenceItem target = (PreferenceItem) this.target;
                Dispatcher argument = (Dispatcher) this.argument;
                // The update coroutine is launched on the given dispatcher only when the item's
                // condition, tested with null, returns true.
                if ((Boolean) ((ObservableItem) target).condition
                        .test(null)) {
                    CoroutineBuildersKt.launch(argument, null, 0,
                            new ItemUpdateTask(target, null, 5), 3);
                }
                return NoValue.INSTANCE;
            }
            case 13: {
                ScatterSet target = (ScatterSet) this.target;
                ReadListener argument = (ReadListener) this.argument;
                Object[] os = target.elements;
                long[] ls = target.controlBytes;
                // controlBytes holds one byte per slot, eight slots per long; i1 is the index of
                // the last group that is scanned, and a length below 2 leaves nothing to visit.
                int i1 = ls.length - 2;
                if (i1 >= 0) {
                    int i2 = 0;
                    while (true) {
                        long l = ls[i2];
                        // The constant is 0x8080808080808080 as a signed long. The group is
                        // skipped when every byte has its high bit set and its lowest bit clear;
                        // any byte with a clear high bit marks an occupied slot.
                        if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                            // Evaluates to 8 for every group before the last and to 7 for the last
                            // one. Example: with 3 longs, i1 is 1; group 0 scans 8 slots and group
                            // 1 scans 7.
                            int i3 = 8 - (~(i2 - i1) >>> 31);
                            for (int i4 = 0; i4 < i3; i4++) {
                                // Bytes below 128 have the high bit clear and mark occupied slots;
                                // slot i4 of group i2 sits at element index i2 * 8 + i4, e.g.
                                // group 1 byte 2 is element 10.
                                if ((0xffL & l) < 128L) {
                                    argument.onValueRead(os[(i2 << 3) + i4]);
                                }
                                l >>= 8;
                            }
                            // Only the last group scans fewer than 8 bytes, so this exits right
                            // after it.
                            if (i3 != 8) {
                                break;
                            }
                        }
                        if (i2 == i1) {
                            break;
                        }
                        i2++;
                    }
                }
                return NoValue.INSTANCE;
            }
            case 14: {
                ReorderableItemMenu target = (ReorderableItemMenu) this.target;
                UnaryFunction argument = (UnaryFunction) this.argument;
                // The menu is dismissed before the callback is told false, so the callback runs
                // with the menu already closed.
                target.controller.dismiss();
                argument.invoke(Boolean.FALSE);
                return NoValue.INSTANCE;
            }
            case 15:
                ShortcutLauncher.launch((Context) this.target,
                        (LaunchTarget) this.argument);
                return NoValue.INSTANCE;
            case 16: {
                Context target = (Context) this.target;
                PreferenceModel argument = (PreferenceModel) this.argument;
                boolean z = com.android.launcher3.LauncherUtils.ENABLED;
                boolean dockInstalled = com.android.launcher3.LauncherUtils.isPackageInstalled(target.getPackageManager(),
                        "projekt.hyperion.dock");
                boolean edgeInstalled = com.android.launcher3.LauncherUtils.isPackageInstalled(target.getPackageManager(),
                        "ninja.sesame.app.edge");
                // The preference is forced to false only when the first package is missing; it is
                // never set to true here.
                if (!dockInstalled) {
                    argument.set(Boolean.FALSE);
                }
                Boolean b = dockInstalled;
                Boolean b1 = edgeInstalled;
                // Returns the installed flags as (first package, second package) in that order.
                return new Pair(b, b1);
            }
            case 17:
                ((Context) this.target)
                        .unregisterReceiver((BroadcastReceiver) this.argument);
                return NoValue.INSTANCE;
            case 18: {
                PopupController target = (PopupController) this.target;
                UnaryFunction argument = (UnaryFunction) this.argument;
                target.dismiss();
                argument.invoke(Boolean.FALSE);
                return NoValue.INSTANCE;
            }
            case 19:
                // Runs in the caller's thread, taking the shared lock described on
                // unregisterCallback.
                return unregisterCallback();
            case 20:
                TextClassificationActions.perform((Context) this.target,
                        (TextClassification) this.argument);
                return NoValue.INSTANCE;
            case 21: {
                Dispatcher target = (Dispatcher) this.target;
                UnaryFunction argument = (UnaryFunction) this.argument;
                // Launched with the given dispatcher; the state update itself runs inside the
                // coroutine, after invoke returns.
                CoroutineBuildersKt.launch(target, null, 4,
                        new StateUpdateTask(argument, null, 20), 1);
                return NoValue.INSTANCE;
            }
            default: {
                TextFieldSelectionState target = (TextFieldSelectionState) this.target;
                // The high 32 bits of this packed size are used below as a width; a size equal to
                // 0 disables the distance check.
                long l = ((PackedIntSize) ((MutableValue) this.argument).getValue()).packedValue;
                OffsetValue offset = target.getCurrentDragPosition();
                // Starting value that is returned unchanged whenever there is no drag, no text, no
                // handle, no layout or no text delegate.
                long l1 = 9205357640488583168L;
                if (offset != null) {
                    long l2 = offset.packedValue;
                    StyledText text = target.getTransformedText();
                    if (text != null && text.text.length() != 0) {
                        SelectionHandle value = (SelectionHandle) target.draggingHandle.getValue();
                        int i1;
                        if (value == null) {
                            i1 = -1;
                        } else {
                            // The switch-map value, not the ordinal, picks the selection end used
                            // below; -1 means no handle is being dragged.
                            i1 = SelectionHandleSwitchMap.$SwitchMap$hype$SelectionHandle[value.ordinal()];
                        }
                        if (i1 != -1) {
                            long l3;
                            // Values 1 and 2 read the high 32 bits of the packed selection and
                            // value 3 reads the low 32 bits; any other value reports an unexpected
                            // branch.
                            if (i1 != 1 && i1 != 2) {
                                if (i1 != 3) {
                                    Diagnostics.unexpectedBranch();
                                    return o;
                                }
                                long l4 = target.getValue().selection;
                                int i2 = TextRangePacking.START_SHIFT;
                                l3 = l4 & 0xffffffffL;
                            } else {
                                long l4 = target.getValue().selection;
                                int i2 = TextRangePacking.START_SHIFT;
                                l3 = l4 >> 32;
                            }
                            int i2 = (int) l3;
                            TextFieldState textState = target.textFieldState;
                            if (textState != null) {
                                DecoratedTextLayout layout = textState.getLayoutResult();
                                if (layout != null) {
                                    TextFieldState textState1 = target.textFieldState;
                                    if (textState1 != null) {
                                        StyledText text1 = textState1.textDelegate.text;
                                        if (text1 != null) {
                                            // Maps the chosen selection offset into
                                            // transformed-text positions and clamps it to
                                            // 0..length, so the line lookup never gets an
                                            // out-of-range offset.
                                            int offsetIndex = CoroutineBuildersKt.clampInt(target.offsetMapping.mapOffset(i2),
                                                    0, text1.text.length());
                                            // Only the x half of the drag position, converted to
                                            // inner coordinates, is used; it is stored as float
                                            // bits in the high 32 bits.
                                            float intBitsToFloat = Float.intBitsToFloat((int) (layout.translateDecorationToInnerCoordinates(l2)
                                                    >> 32));
                                            TextLayoutResult layoutResult = layout.layoutResult;
                                            ParagraphLines paragraph = layoutResult.paragraphs;
                                            int i4 = paragraph.getLineForOffset(offsetIndex);
                                            float f = layoutResult.getLineLeft(i4);
                                            float bound = layoutResult.getLineRight(i4);
                                            // Line left and right are ordered with min and max, so
                                            // clamping also works when left exceeds right, as with
                                            // right-to-left lines.
                                            float clamped = CoroutineBuildersKt.clampFloat(intBitsToFloat,
                                                    Math.min(f, bound),
                                                    Math.max(f, bound));
                                            if (PackedIntSize.areEqual(l, 0L) || !(Math.abs(intBitsToFloat
                                                    - clamped) > (int) (l >> 32) / 2)) {
                                                float lineTop = paragraph.getLineTop(i4);
                                                // The y coordinate is the vertical middle of the
                                                // offset's line, halfway between its top and bottom.
                                                float f1 = (paragraph.getLineBottom(i4)
                                                        - lineTop) / 2.0F
                                                        + lineTop;
                                                // pack x and y floats into a single long
                                                l1 = (long) Float.floatToRawIntBits(clamped)
                                                        << 32 | Float.floatToRawIntBits(f1) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Wraps either the computed line position or the untouched starting value.
                o = new OffsetValue(l1);
                return o;
            }
        }
    }

    /**
     * General constructor; state must match the types passed as target and argument for the case
     * that invoke will take.
     */
    public BackgroundTask(int state, Object target, Object argument) {
        this.state = state;
        this.target = target;
        this.argument = argument;
    }
}
