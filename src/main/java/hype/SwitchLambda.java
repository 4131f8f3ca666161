/*
 * Bundles many small callbacks into one class: each instance holds a case id and two captured
 * objects, and invoke switches on the id to decide how to cast that pair and what to do with it,
 * using the call's argument as an optional third input. Branches unregister listeners, cancel
 * pending work, attach child nodes, draw content with an overlay, fill maps, build lazy-list and
 * grid-line items, rename folders and save sort orders. Most branches return the shared NoValue
 * instance, while a few return disposal handles, a pair, a list or a session. Ids 0 to 28 have
 * their own cases, and any other id runs the toggle branch.
 */
package hype;

import android.content.Intent;

import com.android.launcher3.FolderInfo;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.views.EditBottomSheet;

public final class SwitchLambda implements UnaryFunction {
    /**
     * Picks the branch in invoke and so fixes the expected types of first, second and the
     * argument; a mismatch fails with a ClassCastException at the branch's cast, not at
     * construction.
     */
    public final int caseId;
    public final Object first;
    /**
     * The second captured object; case 25 hands it untyped to a registry, and every other branch
     * casts it.
     */
    public final Object second;

    /**
     * Stores the three values without checking them, so a wrong combination of id and objects only
     * shows up when invoke runs.
     */
    public SwitchLambda(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        // The locals below are shared across branches: uri and result serve cases 5 and 17, and
        // index is the counter for cases 14 and 23.
        int caseId = this.caseId;
        String uri = null;
        Object result = null;
        int index = 0;
        NoValue unit = NoValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0:
                {
                    ListenerRegistry registry = (ListenerRegistry) first;
                    RegisteredListener listener = (RegisteredListener) second;
                    registry.unregisterListener(listener);
                    return unit;
                }
            case 1:
                {
                    Response response = (Response) first;
                    ViewStateCollector collector = (ViewStateCollector) second;
                    // Nothing runs here; the response is paired with a DispatchTask of id 1 that
                    // wraps the collector, and the pair is returned for the caller to dispatch.
                    return new DispatchPair(response, new DispatchTask(1, collector));
                }
            case 2:
                {
                    EffectController controller = (EffectController) first;
                    ControllerState state = (ControllerState) second;
                    // The state is assigned before refresh so that refresh sees the new value; the
                    // returned DisposeNoOp undoes nothing.
                    controller.currentState = state;
                    controller.refresh();
                    return new DisposeNoOp(0);
                }
            case 3:
                {
                    ValueSink sink = (ValueSink) first;
                    Transform transform = (Transform) second;
                    // The argument must be a Transform; it is combined with the captured transform
                    // and the result is pushed to the sink.
                    sink.accept(((Transform) argument).combine(transform));
                    return unit;
                }
            case 4:
                {
                    TaskHolder taskHolder = (TaskHolder) first;
                    CallbackHolder callbackHolder = (CallbackHolder) second;
                    // The pending task is cancelled before the callback completes, and both fields
                    // are cleared, so a second call finds nulls and does nothing.
                    PendingTask pendingTask = taskHolder.pendingTask;
                    if (pendingTask != null) {
                        pendingTask.cancel();
                    }
                    taskHolder.pendingTask = null;
                    ResultCallback callback = callbackHolder.callback;
                    if (callback != null) {
                        callback.complete(unit);
                    }
                    callbackHolder.callback = null;
                    return unit;
                }
            case 5:
                {
                    NodeHost host = (NodeHost) first;
                    ChildEntry entry = (ChildEntry) second;
                    // An attached group takes the child directly; otherwise the child node is
                    // wrapped in a link, the wrapper is added to the node's own listeners, and it
                    // is attached to the fallback owner's root group.
                    NodeGroup attachedGroup = host.attachedGroup;
                    if (attachedGroup != null) {
                        NodeGroup.attach(attachedGroup, entry.child);
                    } else {
                        GroupOwner owner = host.fallbackOwner;
                        if (owner == null) {
                            // With neither a group nor an owner, Logs.fail is called, and if it
                            // returns, the branch yields null because result is still unset.
                            Logs.fail("Unreachable");
                            return result;
                        }
                        ChildNode childNode = entry.childNode;
                        ChildLink link = new ChildLink(null, childNode);
                        LinkedChild linkedChild = new LinkedChild(childNode, link);
                        childNode.listeners.add(linkedChild);
                        NodeGroup.attach(owner.getRoot().group, linkedChild);
                    }
                    // The handle (id 0) keeps the host and entry so that the attachment can be
                    // undone later.
                    result = new DisposeHandle(0, host, entry);
                    return result;
                }
            case 6:
                {
                    ObservedValue previous = (ObservedValue) first;
                    UnaryFunction onChange = (UnaryFunction) second;
                    ObservedValue current = (ObservedValue) argument;
                    // The comparison is always against the captured previous value, not the last
                    // value seen, so every call with a value that differs from it fires onChange
                    // again.
                    if (!ComparisonUtils.areEqual(previous, current)) {
                        onChange.invoke(current);
                    }
                    return unit;
                }
            case 7:
                {
                    Placeable image = (Placeable) first;
                    IconDrawState drawState = (IconDrawState) second;
                    // Places the captured image at the origin of the placement scope, applying the
                    // draw state's tint filter.
                    PlacementScope.placeWithLayer((PlacementScope) argument, image, 0, 0, drawState.tintFilter, 4);
                    return unit;
                }
            case 8:
                {
                    PathHolder path = (PathHolder) first;
                    Brush brush = (Brush) second;
                    ContentDrawScope drawScope = (ContentDrawScope) argument;
                    // The content is drawn first so that the path is painted over it.
                    drawScope.drawContent();
                    DensityAndDrawHelpers.drawPath(drawScope, path, brush, 0.0F, null, 60);
                    return unit;
                }
            case 9:
                {
                    PathOutline outline = (PathOutline) first;
                    Brush brush = (Brush) second;
                    ContentDrawScope drawScope = (ContentDrawScope) argument;
                    drawScope.drawContent();
                    DensityAndDrawHelpers.drawPath(drawScope, outline.path, brush, 0.0F, null, 60);
                    return unit;
                }
            case 10:
                {
                    RequestTracker tracker = (RequestTracker) first;
                    TrackedRequest request = (TrackedRequest) second;
                    // Drops the request from the tracker's active collection; removing a request
                    // that is absent changes nothing.
                    tracker.activeRequests.remove(request);
                    return unit;
                }
            case 11:
                {
                    ScrollIndicatorState indicatorState = (ScrollIndicatorState) first;
                    Brush brush = (Brush) second;
                    ContentDrawScope drawScope = (ContentDrawScope) argument;
                    drawScope.drawContent();
                    // Both flags are read on each draw, so the overlay rect appears whenever
                    // either indicator is currently showing, and only then.
                    if ((Boolean) indicatorState.showTopIndicator.getValue() || (Boolean) indicatorState.showBottomIndicator.getValue()) {
                        DensityAndDrawHelpers.drawRect(drawScope, brush, 0L, 0L, 0.0F, null, 126);
                    }
                    return unit;
                }
            // The argument is the new name passed to the folder manager for the captured drawer
            // folder.
            case 12:
                {
                    ((DrawerFolderManager) first)
                            .renameFolder((DrawerFolderInfo) second, (String) argument);
                    return unit;
                }
            case 13:
                {
                    EntryRegistrar registrar = (EntryRegistrar) first;
                    KeyedEntry keyedEntry = (KeyedEntry) second;
                    EntryKey key = (EntryKey) argument;
                    // Put replaces any entry already stored under the same key.
                    registrar.entries.put(key, keyedEntry);
                    return unit;
                }
            case 14:
                {
                    StateList items = (StateList) first;
                    SortModel model = (SortModel) second;
                    List list = (List) argument;
                    // The search starts at the last element of the state list and moves toward the
                    // front.
                    int position = items.size() - 1;
                    // The modification count is taken once before the loop and checked on each
                    // step, so the list changing during the search throws
                    // ConcurrentModificationException.
                    int expectedModCount = ((StateListRecord) StateRecordReader.readable(items.stateRecord)).modificationCount;
                    int headerIndex;
                    // Search backwards for the last section header
                    while (true) {
                        if (position < 0) {
                            headerIndex = -1;
                            break;
                        }
                        if (((StateListRecord) StateRecordReader.readable(items.stateRecord)).modificationCount
                                != expectedModCount) {
                            throw new ConcurrentModificationException();
                        }
                        java.util.Objects.checkIndex(position, items.size());
                        Object element = items.get(position);
                        position--;
                        if (element instanceof SectionHeader) {
                            // Position was already decremented, so one is added back; for a size-5
                            // list whose header sits at 3, position goes 4 to 3 to 2, and
                            // headerIndex becomes 3.
                            headerIndex = position + 1;
                            break;
                        }
                    }
                    // When no header exists, the saved order is left as it was.
                    if (headerIndex > -1) {
                        BaseSettingModel savedOrder = model.savedOrder;
                        // The slice is taken from the argument list, not the state list, so the
                        // two must line up by index; a shorter argument list makes subList throw
                        // IndexOutOfBoundsException.
                        Iterable leading = list.subList(0, headerIndex);
                        ArrayList customItems = new ArrayList<>();
                        for (Object element : leading) {
                            if (element instanceof CustomItem) {
                                customItems.add(element);
                            }
                        }
                        Collection keys = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(customItems, 10));
                        for (Object element : customItems) {
                            int next = index + 1;
                            // Guards the counter against passing Integer.MAX_VALUE and wrapping to
                            // a negative value.
                            if (index < 0) {
                                ArrayUtils2.throwIndexOverflow();
                                throw null;
                            }
                            CustomItem customItem = (CustomItem) element;
                            // The index counts only custom items, so items with keys a and b
                            // become "a:0" and "b:1", whatever else lies between them.
                            keys.add(new StringBuilder(customItem.key).append(':').append(index).toString());
                            index = next;
                        }
                        // The keys are turned into a set and replace the whole saved order.
                        savedOrder.set(SetUtil.toSet(keys));
                    }
                    return unit;
                }
            case 15:
                {
                    FolderInfo folderInfo = (FolderInfo) first;
                    EditBottomSheet editBottomSheet = (EditBottomSheet) second;
                    String title = (String) argument;
                    // The title is set before the save so that the stored folder carries it, and
                    // dirty then marks the sheet as changed.
                    folderInfo.setTitle(title);
                    editBottomSheet.presenter.store.save(folderInfo);
                    editBottomSheet.dirty = true;
                    return unit;
                }
            case 16:
                {
                    ListenerRegistry registry = (ListenerRegistry) first;
                    RegisteredCallback callback = (RegisteredCallback) second;
                    registry.unregisterCallback(callback);
                    return unit;
                }
            case 17:
                {
                    UnaryFunction callback = (UnaryFunction) first;
                    ActivityMenuItemHandler handler = (ActivityMenuItemHandler) second;
                    ActivityResultData activityResult = (ActivityResultData) argument;
                    // -1 is Activity.RESULT_OK; any other result code is ignored.
                    if (activityResult.resultCode == -1) {
                        Intent data = activityResult.data;
                        if (data != null) {
                            // The shortcut's own intent, which the answer carries as an extra.
                            Intent shortcut = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT, Intent.class);
                            // When the reply has no shortcut extra, the reply intent itself is
                            // serialized instead.
                            uri = (shortcut != null ? shortcut : data).toUri(0);
                            result = uri;
                        }
                        if (result != null) {
                            // The callback receives the URI with a "custom_shortcut;" prefix
                            // before the handler's onClick runs.
                            callback.invoke("custom_shortcut;".concat(uri));
                            handler.onClick();
                        }
                    }
                    return unit;
                }
            case 18:
                {
                    List list = (List) first;
                    ListEntryHandler entryHandler = (ListEntryHandler) second;
                    LazyListScope listScope = (LazyListScope) argument;
                    SwitchTaskDispatcher keySelector = new SwitchTaskDispatcher(25);
                    int size = list.size();
                    ListKeyLambda keyLambda = new ListKeyLambda(7, keySelector, list);
                    ListKeyLambda contentTypeLambda = new ListKeyLambda(3, list);
                    ListItemLambda contentLambda = new ListItemLambda(list, entryHandler, 2);
                    // Registers list.size() items with one lambda for keys, one for content types
                    // and one for the row content, each of them reading from the same captured
                    // list.
                    listScope.addItems(size, keyLambda, contentTypeLambda, new ActionIcon(802480018, contentLambda, true));
                    return unit;
                }
            case 19:
                {
                    DelayedTaskOwner owner = (DelayedTaskOwner) first;
                    DelayedTask task = (DelayedTask) second;
                    // Removes any posts of this task still waiting on the owner's handler; work
                    // that has already run is not affected.
                    owner.handler.removeCallbacks(task);
                    return unit;
                }
            case 20:
                {
                    PathHolder path = (PathHolder) first;
                    OutlineColors colors = (OutlineColors) second;
                    ContentDrawScope drawScope = (ContentDrawScope) argument;
                    drawScope.drawContent();
                    // The colour is read from the provider on every draw, so a colour change takes
                    // effect on the next frame.
                    DensityAndDrawHelpers.drawPath(drawScope, path,
                            new SolidColorBrush(((PackedColor) colors.colorProvider.getValue()).packedValue),
                            0.0F, null, 60);
                    return unit;
                }
            case 21:
                {
                    AboutViewModel aboutViewModel = (AboutViewModel) first;
                    QueuedTask task = (QueuedTask) second;
                    // The task is queued and loading is set to true; the returned handle (id 2)
                    // keeps both objects so that the caller can undo this later.
                    aboutViewModel.queue.add(task);
                    aboutViewModel.loading.setValue(Boolean.TRUE);
                    return new DisposeHandle(2, aboutViewModel, task);
                }
            case 22:
                {
                    ItemRegistrar registrar = (ItemRegistrar) first;
                    RegisteredItem item = (RegisteredItem) second;
                    EntryKey key = (EntryKey) argument;
                    registrar.entries.put(key, item);
                    return unit;
                }
            case 23:
                {
                    GridSpanProvider spanProvider = (GridSpanProvider) first;
                    GridSlotConstraints measureHelper = (GridSlotConstraints) second;
                    GridLineItems line = spanProvider.getLineItems((Integer) argument);
                    int itemIndex = line.firstItemIndex;
                    List spans = (List) line.spans;
                    AbstractCollection measured = new ArrayList<>(spans.size());
                    int size = spans.size();
                    int startSlot = 0;
                    // Walks the line's spans in order, pairing each item index with constraints
                    // for its slot range; for spans 1 and 2 starting at item 10, the pairs are
                    // item 10 on slot 0 with width 1 and item 11 on slot 1 with width 2.
                    for (; index < size; index++) {
                        int span = (int) ((GridItemSpan) spans.get(index)).span;
                        Integer boxedIndex = itemIndex;
                        long constraints = measureHelper.constraintsForSlots(startSlot, span);
                        Constraints wrappedConstraints = new Constraints(constraints);
                        measured.add(new ValuePair(boxedIndex, wrappedConstraints));
                        itemIndex++;
                        // Advancing startSlot by each span keeps the items side by side without
                        // overlap.
                        startSlot += span;
                    }
                    return measured;
                }
            case 24:
                {
                    GridSlotConstraints measureHelper = (GridSlotConstraints) first;
                    GridLineProvider lineProvider = (GridLineProvider) second;
                    int lineIndex = (Integer) argument;
                    GridSpanProvider spanProvider = (GridSpanProvider) measureHelper.spanProvider;
                    int slotCount = spanProvider.slotCount;
                    int span = spanProvider.totalSpan(lineIndex);
                    // Measures the whole line with constraints covering the line's total span,
                    // starting from slot 0, and passes the provider's spacing.
                    return lineProvider.measureLine(lineIndex, measureHelper.constraintsForSlots(0, span), 0, span, lineProvider.spacing);
                }
            case 25:
                {
                    MappingSession session = (MappingSession) first;
                    // The second object is registered as it is, and handle id 3 keeps it and the
                    // session so that the registration can be reversed.
                    session.registry.register(second);
                    return new DisposeHandle(3, session, second);
                }
            case 26:
                {
                    MappingSource source = (MappingSource) first;
                    MappingRegistry registry = (MappingRegistry) second;
                    Map map = (Map) argument;
                    // Returns a new session built from the captured source and registry and the
                    // map given as the argument; nothing is registered here.
                    return new MappingSession(source, map, registry);
                }
            case 27:
                {
                    MultiSelectPreference preference = (MultiSelectPreference) first;
                    StateList items = (StateList) second;
                    LazyListScope listScope = (LazyListScope) argument;
                    // Adds one lazy item per preference entry in entry-set order, and every row
                    // shares the same state list.
                    for (Map.Entry entry : (Set<Map.Entry>) preference.entries.entrySet()) {
                        EntryRowLambda rowLambda = new EntryRowLambda(0, items, entry);
                        LazyListItems.item(listScope, new ActionIcon(-1264733732, rowLambda, true), 3);
                    }
                    return unit;
                }
            case 28:
                {
                    EventQueue queue = (EventQueue) first;
                    EventTarget target = (EventTarget) second;
                    // Appends the target together with the call's argument, so the argument is
                    // kept until the queue is drained.
                    queue.pending.add(new QueuedItem(target, argument));
                    return unit;
                }
            default:
                {
                    ToggleModel model = (ToggleModel) first;
                    UnaryFunction onToggle = (UnaryFunction) second;
                    Boolean enabled = (Boolean) argument;
                    // The new state is built from the model, not from the argument, and stored
                    // before onToggle receives the unchanged Boolean.
                    ToggleState state = model.buildState();
                    model.state.setValue(state);
                    onToggle.invoke(enabled);
                    return unit;
                }
        }
    }
}
