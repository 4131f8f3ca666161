/*
 * Runs one of many small behaviours through a single invoke call, with lambdaId choosing the body
 * and the two captured values first and second plus the call's input supplying its data. Some
 * bodies set up effects and return a disposer object built from a further id and some of the same
 * captured values. Others place layout children, react to touch and drag input, update state
 * holders, register the settings navigation routes or draw a filled outline. Body 24 builds a new
 * instance with id 25 that captures its outline and color holder, so one body hands drawing work
 * to another. The types of first, second and the input change with lambdaId, and each body casts
 * them without checks, so a caller must pair every id with the types that body expects or a
 * ClassCastException follows.
 */
package hype;

import android.content.Context;
import android.location.Location;
import android.view.MotionEvent;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Ref;

import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.views.smartspace.SmartspaceView;

// Several lambda bodies merged into one class; lambdaId picks the body that runs.
public final class SuspendLambda implements UnaryFunction {
    /**
     * First captured value; its type depends on lambdaId and each body casts it when it runs.
     */
    public final Object first;
    /**
     * Second captured value, cast per body like first; several bodies pass it on to the disposer
     * they return.
     */
    public final Object second;
    /**
     * Chooses the body invoke runs; any id without its own case, including any value outside 0 to
     * 28, reaches the default body, which treats first and second as a registry and an entry.
     */
    public final int lambdaId;

    /**
     * The type of input depends on lambdaId. Effect bodies (0, 2, 3, 4, 9, 26, 28 and the default)
     * return a disposer. Bodies 14 and 20 return a Boolean, and 24 returns drawScope's result. All
     * others return NoValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object input) {
        // All three fields are final, so a body can only change things by writing into the
        // captured objects or the input, and the same instance can be invoked many times.
        switch (this.lambdaId) {
            case 0:
                EffectValueHolder effectTarget = (EffectValueHolder) this.first;
                EffectValue effectValue = (EffectValue) this.second;
                DisposableEffectScope effectScope = (DisposableEffectScope) input;
                // The holder gets the value when the effect is set up, and the returned disposer
                // with id 10 captures only the holder, not the value.
                effectTarget.value = effectValue;
                return new DisposeLambda(10, effectTarget);
            case 1:
                RouteDestination destination = (RouteDestination) this.first;
                NavController navController = ((SettingsNavigation) this.second).navController;
                NavOptionsBuilder optionsBuilder = (NavOptionsBuilder) input;
                // Only enterAnim and exitAnim are reset to 0 here; every other option on the
                // builder stays as it was unless the loop below sets a pop-up target.
                NavAnimations nestedOptions = optionsBuilder.animations;
                nestedOptions.enterAnim = 0;
                nestedOptions.exitAnim = 0;
                // Only a NavGraph destination can get a pop-up target; for any other destination
                // the builder is left with just the two zeroed animations.
                if (destination instanceof NavGraph) {
                    // static read whose value is not used
                    int destinationStatic = RouteDestination.rmzhkmiloPA;
                    // Walks the destination's hierarchy looking for the parent of the controller's
                    // current destination. A match breaks out at once and no pop-up target is set.
                    // Only when the iterator runs out without a match does the builder get
                    // popUpToId and hasPopUpTo. For example, with a hierarchy of entry A then
                    // root, and a current destination whose parent is root, the loop stops at root
                    // and the builder is left unchanged.
                    Iterator iterator = SuspendLambdaHelpers.hierarchy(destination).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // static read whose value is not used
                            int graphStatic = NavGraph.COMPANION_MARKER;
                            // The pop-up id comes from the start destination of the controller's
                            // whole graph, not from the destination being navigated to.
                            optionsBuilder.popUpToId = NavGraphHelpers.findStartDestination(navController.getGraph()).routeId.value;
                            optionsBuilder.hasPopUpTo = true;
                            break;
                        } else {
                            RouteDestination hierarchyEntry = (RouteDestination) iterator.next();
                            RouteDestination currentDestination = navController.currentDestination();
                            // The current destination is read again on every step; when it is
                            // null, the entry is compared with null, so only a null hierarchy
                            // entry could match.
                            if (ComparisonUtils.areEqual(hierarchyEntry, currentDestination != null ? currentDestination.parent : null)) {
                                break;
                            }
                        }
                    }
                }
                return NoValue.INSTANCE;
            case 2:
                BackHandlerDispatcher registerTarget = (BackHandlerDispatcher) this.first;
                NavHostBackHandler registerValue = (NavHostBackHandler) this.second;
                DisposableEffectScope registerScope = (DisposableEffectScope) input;
                // Registration happens when the effect is set up; the disposer with id 11 receives
                // only the handler, not the dispatcher.
                BackHandlerDispatcher.register(registerTarget, registerValue);
                return new DisposeLambda(11, registerValue);
            case 3:
                ReadableState observedState = (ReadableState) this.first;
                StateListener stateListener = (StateListener) this.second;
                DisposableEffectScope stateScope = (DisposableEffectScope) input;
                // This body changes nothing itself; it only builds a disposer with id 4 that holds
                // both the observed state and the listener.
                return new PairDisposeLambda(4, observedState, stateListener);
            case 4:
                SettingsNavigation hostController = (SettingsNavigation) this.first;
                HostLifecycleOwner newOwner = (HostLifecycleOwner) this.second;
                DisposableEffectScope ownerScope = (DisposableEffectScope) input;
                NavController ownerController = hostController.navController;
                LifecycleEventListener ownerObserver = ownerController.lifecycleObserver;
                // Nothing changes when the new owner equals the stored one by equals, so an equal
                // but distinct owner object keeps the old registration. Otherwise the observer is
                // removed from the previous owner's lifecycle first, and that step is skipped when
                // the previous owner or its lifecycle is null. Only then is the new owner stored
                // and the observer added to its lifecycle, so the observer is never left on both
                // lifecycles at once.
                if (!newOwner.equals(ownerController.lifecycleOwner)) {
                    HostLifecycleOwner previousOwner = ownerController.lifecycleOwner;
                    if (previousOwner != null) {
                        LifecycleOwner previousLifecycle = previousOwner.getLifecycle();
                        if (previousLifecycle != null) {
                            previousLifecycle.removeObserver(ownerObserver);
                        }
                    }
                    ownerController.lifecycleOwner = newOwner;
                    // Unlike the previous owner, the new owner and its lifecycle are used without
                    // null checks.
                    newOwner.getLifecycle().addObserver(ownerObserver);
                }
                // The disposer with id 3 captures nothing from this body.
                return new StatelessDisposeLambda(3);
            case 5:
                CompletableValue callbackHolder = (SettableValueHolder) this.first;
                ResultConsumer resultHandler = (ResultConsumer) this.second;
                XP4MwU7AdkSQpHY result = (XP4MwU7AdkSQpHY) input;
                // The holder is cleared to null before the result handler runs, so the handler
                // already sees the cleared holder.
                callbackHolder.setValue(null);
                resultHandler.invoke(result);
                return NoValue.INSTANCE;
            case 6:
                OffsetBlockNode offsetNode = (OffsetBlockNode) this.first;
                Placeable offsetPlaceable = (Placeable) this.second;
                PlacementScope offsetScope = (PlacementScope) input;
                // The offset block runs on each placement, so the position follows its latest
                // result. The packed long keeps x in the high 32 bits and y in the low 32 bits:
                // for 0x0000000AFFFFFFFB, x is 10, and the low word cast to int gives y as -5.
                long offset = ((IntOffset) offsetNode.offsetBlock.invoke(offsetScope)).packedValue;
                // When rtlAware is set, the relative placement call is used; otherwise
                // placeWithLayer places the child at the same coordinates with a null layer block
                // and flag 12.
                if (offsetNode.rtlAware) {
                    PlacementScope.placeRelative(offsetScope, offsetPlaceable, (int) (offset >> 32), (int) (4294967295L & offset));
                } else {
                    PlacementScope.placeWithLayer(offsetScope, offsetPlaceable, (int) (offset >> 32), (int) (offset & 4294967295L), null, 12);
                }
                return NoValue.INSTANCE;
            case 7:
                DpOffsetNode paddingNode = (DpOffsetNode) this.first;
                Placeable paddedPlaceable = (Placeable) this.second;
                PlacementScope paddingScope = (PlacementScope) input;
                // The stored x and y are rounded to pixels with the placement scope's density on
                // each placement, so a density change needs no update to the node.
                boolean relative = paddingNode.rtlAware;
                float start = paddingNode.x;
                if (relative) {
                    PlacementScope.place(paddingScope, paddedPlaceable, DensityAndDrawHelpers.roundToPx(paddingScope, start), DensityAndDrawHelpers.roundToPx(paddingScope, paddingNode.y));
                } else {
                    // The non-relative branch places at the rounded position with a z value of
                    // 0.0f.
                    paddingScope.placeAt(paddedPlaceable, DensityAndDrawHelpers.roundToPx(paddingScope, start), DensityAndDrawHelpers.roundToPx(paddingScope, paddingNode.y), 0.0f);
                }
                return NoValue.INSTANCE;
            case 8:
                BinaryFunction indexCallback = (BinaryFunction) this.first;
                Ref.ObjectRef itemHolder = (Ref.ObjectRef) this.second;
                Integer index = ((IndexHolder) input).index;
                ValueItem heldItem = (ValueItem) itemHolder.element;
                // The item is read from the ref at call time, so a later change to
                // itemHolder.element reaches the next call; the callback gets the index from the
                // input and the item's value.
                indexCallback.invoke(index, (heldItem != null ? heldItem : null).value);
                return NoValue.INSTANCE;
            case 9:
                LifecycleOwner lifecycle = (LifecycleOwner) this.first;
                LifecycleEventListener lifecycleObserver = (LifecycleEventListener) this.second;
                DisposableEffectScope lifecycleScope = (DisposableEffectScope) input;
                // The observer is added when the effect is set up, and the disposer with id 5
                // receives both the lifecycle and the observer.
                lifecycle.addObserver(lifecycleObserver);
                return new PairDisposeLambda(5, lifecycle, lifecycleObserver);
            case 10:
                TouchDispatchState interopState = (TouchDispatchState) this.first;
                MotionEventFilter interopFilter = (MotionEventFilter) this.second;
                MotionEvent motionEvent = (MotionEvent) input;
                int actionMasked = motionEvent.getActionMasked();
                TouchEventHandler touchHandler = interopFilter.handler;
                // Action 0 is MotionEvent.ACTION_DOWN. Only the down event's handler result is
                // kept: true stores 2 and false stores 3 in downEventResult. For every other
                // action the handler still runs, but its result is dropped and the value stored on
                // the last down stays in place.
                if (actionMasked == 0) {
                    interopState.downEventResult = ((Boolean) touchHandler.invoke(motionEvent)).booleanValue() ? 2 : 3;
                } else {
                    touchHandler.invoke(motionEvent);
                }
                return NoValue.INSTANCE;
            case 11:
                SettingsNavigation settingsNav = (SettingsNavigation) this.first;
                Function0 homeAction = (Function0) this.second;
                // Registers every settings route on the graph builder, each paired with an
                // ActionIcon wrapping a screen lambda that holds settingsNav and an id. The id
                // picks the screen body, and ids do not follow route order, so "typography" uses 9
                // while "iconography" uses 13; changing an id changes which screen a route shows.
                // Routes without arguments use either composable or composableWithArguments with
                // null arguments and flag 254. Routes with a placeholder pass a one-element
                // argument list and flag 252.
                NavGraphBuilder graphBuilder = (NavGraphBuilder) input;
                SettingsScreenLambda searchScreen = new SettingsScreenLambda(settingsNav, 4);
                ComposableDestinations.composable(graphBuilder, "search", new ActionIcon(615864116, searchScreen, true));
                // Only the home screen also receives homeAction; every other screen gets
                // settingsNav alone.
                NavScreenLambda homeScreen = new NavScreenLambda(1, settingsNav, homeAction);
                DestinationAndPointerUtils.composableWithArguments(graphBuilder, "home", null, new ActionIcon(-1045540246, homeScreen, true), 254);
                SettingsRouteLambda aboutScreen = new SettingsRouteLambda(settingsNav, 5);
                ComposableDestinations.composable(graphBuilder, "about", new ActionIcon(-805028117, aboutScreen, true));
                SettingsRouteLambda aboutLibrariesScreen = new SettingsRouteLambda(settingsNav, 6);
                DestinationAndPointerUtils.composableWithArguments(graphBuilder, "about_libraries", null, new ActionIcon(313214113, aboutLibrariesScreen, true), 254);
                SettingsRouteLambda colorsScreen = new SettingsRouteLambda(settingsNav, 7);
                ComposableDestinations.composable(graphBuilder, "colors", new ActionIcon(-226261972, colorsScreen, true));
                SettingsRouteLambda colorsThemeScreen = new SettingsRouteLambda(settingsNav, 8);
                DestinationAndPointerUtils.composableWithArguments(graphBuilder, "colors_theme", null, new ActionIcon(891980258, colorsThemeScreen, true), 254);
                SettingsRouteLambda iconographyScreen = new SettingsRouteLambda(settingsNav, 13);
                ComposableDestinations.composable(graphBuilder, "iconography", new ActionIcon(-1960943164, iconographyScreen, true));
                SettingsRouteLambda iconographyDesktopScreen = new SettingsRouteLambda(settingsNav, 14);
                ComposableDestinations.composable(graphBuilder, "iconography_desktop", new ActionIcon(-449177171, iconographyDesktopScreen, true));
                SettingsRouteLambda iconographyDockScreen = new SettingsRouteLambda(settingsNav, 15);
                ComposableDestinations.composable(graphBuilder, "iconography_dock", new ActionIcon(2035886540, iconographyDockScreen, true));
                SettingsRouteLambda iconographyDrawerScreen = new SettingsRouteLambda(settingsNav, 16);
                ComposableDestinations.composable(graphBuilder, "iconography_drawer", new ActionIcon(225982955, iconographyDrawerScreen, true));
                SettingsRouteLambda iconographyFolderScreen = new SettingsRouteLambda(settingsNav, 17);
                ComposableDestinations.composable(graphBuilder, "iconography_folder", new ActionIcon(-1583920630, iconographyFolderScreen, true));
                SettingsRouteLambda typographyScreen = new SettingsRouteLambda(settingsNav, 9);
                ComposableDestinations.composable(graphBuilder, "typography", new ActionIcon(352504173, typographyScreen, true));
                SettingsRouteLambda interfaceScreen = new SettingsRouteLambda(settingsNav, 18);
                ComposableDestinations.composable(graphBuilder, "interface", new ActionIcon(-925163124, interfaceScreen, true));
                SettingsRouteLambda interfaceDesktopScreen = new SettingsRouteLambda(settingsNav, 23);
                ComposableDestinations.composable(graphBuilder, "interface_desktop", new ActionIcon(-1960460363, interfaceDesktopScreen, true));
                SettingsRouteLambda interfaceDockScreen = new SettingsRouteLambda(settingsNav, 24);
                ComposableDestinations.composable(graphBuilder, "interface_dock", new ActionIcon(2042121108, interfaceDockScreen, true));
                SettingsRouteLambda interfaceDrawerScreen = new SettingsRouteLambda(settingsNav, 25);
                ComposableDestinations.composable(graphBuilder, "interface_drawer", new ActionIcon(1749735283, interfaceDrawerScreen, true));
                SettingsRouteLambda interfaceDrawerFoldersScreen = new SettingsRouteLambda(settingsNav, 26);
                ComposableDestinations.composable(graphBuilder, "interface_drawer_folders", new ActionIcon(1457349458, interfaceDrawerFoldersScreen, true));
                SettingsRouteLambda interfaceDrawerTabsScreen = new SettingsRouteLambda(settingsNav, 27);
                ComposableDestinations.composable(graphBuilder, "interface_drawer_tabs", new ActionIcon(1164963633, interfaceDrawerTabsScreen, true));
                SettingsRouteLambda hiddenAppsScreen = new SettingsRouteLambda(settingsNav, 28);
                DestinationAndPointerUtils.composableWithArguments(graphBuilder, "hidden_apps", null, new ActionIcon(1880863510, hiddenAppsScreen, true), 254);
                SettingsRouteLambda lockedAppsScreen = new SettingsRouteLambda(settingsNav, 29);
                DestinationAndPointerUtils.composableWithArguments(graphBuilder, "locked_apps", null, new ActionIcon(1686640319, lockedAppsScreen, true), 254);
                SettingsScreenLambda customFoldersScreen = new SettingsScreenLambda(settingsNav, 0);
                DestinationAndPointerUtils.composableWithArguments(graphBuilder, "custom_folders", null, new ActionIcon(1394254494, customFoldersScreen, true), 254);
                // The INT type is shared, but each index route gets its own RouteArgument and
                // list, and the name "index" must match the {index} placeholder in the route
                // string.
                RouteArgumentType indexType = RouteArgumentTypes.INT_TYPE;
                RouteArgument folderIndexArgument = new RouteArgument(indexType, false);
                List folderIndexArguments = Collections.singletonList(new NamedRouteArgument("index", folderIndexArgument));
                SettingsRouteLambda customFoldersContentScreen = new SettingsRouteLambda(settingsNav, 19);
                // A route with a placeholder needs a matching argument list; with a null list, the
                // value in braces would have no declared type.
                DestinationAndPointerUtils.composableWithArguments(graphBuilder, "custom_folders_content/{index}", folderIndexArguments, new ActionIcon(1101868669, customFoldersContentScreen, true), 252);
                SettingsRouteLambda customTabsScreen = new SettingsRouteLambda(settingsNav, 20);
                DestinationAndPointerUtils.composableWithArguments(graphBuilder, "custom_tabs", null, new ActionIcon(809482844, customTabsScreen, true), 254);
                RouteArgument tabIndexArgument = new RouteArgument(indexType, false);
                List tabIndexArguments = Collections.singletonList(new NamedRouteArgument("index", tabIndexArgument));
                SettingsRouteLambda customTabsContentScreen = new SettingsRouteLambda(settingsNav, 21);
                DestinationAndPointerUtils.composableWithArguments(graphBuilder, "custom_tabs_content/{index}", tabIndexArguments, new ActionIcon(517097019, customTabsContentScreen, true), 252);
                SettingsRouteLambda desktopOverviewScreen = new SettingsRouteLambda(settingsNav, 22);
                DestinationAndPointerUtils.composableWithArguments(graphBuilder, "desktop_overview", null, new ActionIcon(224711194, desktopOverviewScreen, true), 254);
                SettingsRouteLambda gridScreen = new SettingsRouteLambda(settingsNav, 10);
                ComposableDestinations.composable(graphBuilder, "grid", new ActionIcon(931270318, gridScreen, true));
                SettingsScreenLambda widgetsScreen = new SettingsScreenLambda(settingsNav, 1);
                ComposableDestinations.composable(graphBuilder, "widgets", new ActionIcon(6568278, widgetsScreen, true));
                SettingsScreenLambda widgetsQsbScreen = new SettingsScreenLambda(settingsNav, 2);
                ComposableDestinations.composable(graphBuilder, "widgets_qsb", new ActionIcon(702696895, widgetsQsbScreen, true));
                SettingsScreenLambda widgetsSmartspaceScreen = new SettingsScreenLambda(settingsNav, 3);
                ComposableDestinations.composable(graphBuilder, "widgets_smartspace", new ActionIcon(487867742, widgetsSmartspaceScreen, true));
                SettingsRouteLambda gesturesScreen = new SettingsRouteLambda(settingsNav, 11);
                ComposableDestinations.composable(graphBuilder, "gestures", new ActionIcon(1510036463, gesturesScreen, true));
                SettingsRouteLambda animationsScreen = new SettingsRouteLambda(settingsNav, 12);
                ComposableDestinations.composable(graphBuilder, "animations", new ActionIcon(2088802608, animationsScreen, true));
                SettingsScreenLambda integrationsScreen = new SettingsScreenLambda(settingsNav, 5);
                ComposableDestinations.composable(graphBuilder, "integrations", new ActionIcon(-1627398543, integrationsScreen, true));
                SettingsScreenLambda backupRestoreScreen = new SettingsScreenLambda(settingsNav, 6);
                ComposableDestinations.composable(graphBuilder, "backup_restore", new ActionIcon(-1048632398, backupRestoreScreen, true));
                SettingsScreenLambda backupScreen = new SettingsScreenLambda(settingsNav, 7);
                DestinationAndPointerUtils.composableWithArguments(graphBuilder, "backup", null, new ActionIcon(1470746403, backupScreen, true), 254);
                // The restore route declares its "uri" placeholder as a string argument, built the
                // same way as the index arguments above.
                RouteArgumentType uriType = RouteArgumentTypes.STRING_TYPE;
                // The unit value taken here is the same NoValue.INSTANCE the other bodies return;
                // it is returned once every route is registered.
                NoValue unit = NoValue.INSTANCE;
                RouteArgument uriArgument = new RouteArgument(uriType, false);
                List uriArguments = Collections.singletonList(new NamedRouteArgument("uri", uriArgument));
                SettingsRouteLambda restoreScreen = new SettingsRouteLambda(settingsNav, 0);
                DestinationAndPointerUtils.composableWithArguments(graphBuilder, "restore/{uri}", uriArguments, new ActionIcon(2049512548, restoreScreen, true), 252);
                SettingsRouteLambda debuggingScreen = new SettingsRouteLambda(settingsNav, 1);
                ComposableDestinations.composable(graphBuilder, "debugging", new ActionIcon(-469866253, debuggingScreen, true));
                SettingsRouteLambda lappDebugScreen = new SettingsRouteLambda(settingsNav, 2);
                DestinationAndPointerUtils.composableWithArguments(graphBuilder, "lapp_debug", null, new ActionIcon(-1666688603, lappDebugScreen, true), 254);
                SettingsRouteLambda testScreen = new SettingsRouteLambda(settingsNav, 3);
                ComposableDestinations.composable(graphBuilder, "test", new ActionIcon(425260171, testScreen, true));
                SettingsRouteLambda soonScreen = new SettingsRouteLambda(settingsNav, 4);
                ComposableDestinations.composable(graphBuilder, "soon", new ActionIcon(1004026316, soonScreen, true));
                return unit;
            case 12:
                ReadListener primaryHandler = (ReadListener) this.first;
                ScatterSet secondaryHandler = (ScatterSet) this.second;
                // Every read goes to the primary listener first; the set receives the same value
                // only when it was captured as non-null.
                primaryHandler.onValueRead(input);
                if (secondaryHandler != null) {
                    secondaryHandler.add(input);
                }
                return NoValue.INSTANCE;
            case 13:
                Recomposer shutdownTarget = (Recomposer) this.first;
                Throwable closeCause = (Throwable) this.second;
                Throwable completionCause = (Throwable) input;
                // The cause is stored and the state moved to ShutDown under one lock on
                // shutdownTarget.stateLock, so another holder of that lock sees both changes
                // or neither.
                synchronized (shutdownTarget.stateLock) {
                    // With no close cause, the stored cause stays null whatever completionCause
                    // is. A CancellationException completion is dropped. Any other non-null
                    // completion cause is added to closeCause as suppressed before closeCause is
                    // stored.
                    if (closeCause == null) {
                        closeCause = null;
                    } else if (completionCause != null) {
                        if (completionCause instanceof CancellationException) {
                            completionCause = null;
                        }
                        if (completionCause != null) {
                            kotlin.ExceptionsKt.addSuppressed(closeCause, completionCause);
                        }
                    }
                    // Example: with an IllegalStateException close cause and an IOException
                    // completion, the stored cause is the IllegalStateException with the
                    // IOException suppressed; with a CancellationException completion, it is
                    // stored alone.
                    shutdownTarget.closeCause = closeCause;
                    // The run state moves to ShutDown only after closeCause is stored, so code
                    // that sees ShutDown under the lock also sees the final cause.
                    shutdownTarget.runState.updateState(null, RecomposerRunState.ShutDown);
                }
                return NoValue.INSTANCE;
            case 14:
                BinaryFunction itemCallback = (BinaryFunction) this.first;
                IndexedState itemState = (IndexedState) this.second;
                IndexedValue itemEntry = (IndexedValue) input;
                boolean accepted = true;
                // With no callback, every entry is accepted. Otherwise the callback gets the
                // current index and value paired as an IndexedValue, then the incoming
                // entry, and its Boolean result decides.
                if (itemCallback != null) {
                    // Index and value are read from the state on each call, so the callback always
                    // compares the incoming entry with the state's latest pair.
                    int itemIndex = itemState.getIndex();
                    Object itemValue = itemState.valueState.getValue();
                    accepted = (Boolean) itemCallback.invoke(new IndexedValue(itemIndex, itemValue), itemEntry);
                }
                return accepted;
            case 15:
                DragOriginTracker dragNode = (DragOriginTracker) this.first;
                BinaryFunction dragCallback = (BinaryFunction) this.second;
                PointerInputChange pointerChange = (PointerInputChange) input;
                // The change is consumed only when its position moved, meaning its packed position
                // change is not 0L; a stationary event stays unconsumed, but the callback below
                // still runs.
                if (!PackedOffsets.areEqual(DestinationAndPointerUtils.positionChange(pointerChange, false), 0L)) {
                    pointerChange.consume();
                }
                // The delta is computed from the current pointer position and the tracker's stored
                // origin, not from the previous event, so the callback gets a displacement
                // measured from that origin and split into x and y floats.
                ValuePair dragDelta = OffsetAndDensityHelpers.offsetFrom(pointerChange.position, dragNode.origin.packedOffset);
                float deltaX = ((Number) dragDelta.first).floatValue();
                float deltaY = ((Number) dragDelta.second).floatValue();
                dragCallback.invoke(deltaX, deltaY);
                return NoValue.INSTANCE;
            case 16:
                StateChangeHolder stateHolder = (StateChangeHolder) this.first;
                // Each call stores a new StateChange from the captured endpoint to the incoming
                // one, so setValue always receives a fresh object.
                stateHolder.changeState.setValue(new StateChange((StateChangeEndpoint) this.second, (StateChangeEndpoint) input));
                return NoValue.INSTANCE;
            case 17:
                ScrollDeltaAccumulator swipeTarget = (ScrollDeltaAccumulator) this.first;
                SwipeAxisState swipeState = (SwipeAxisState) this.second;
                SwipeEvent swipeEvent = (SwipeEvent) input;
                // A reversed event flips the sign of the whole delta before it is added.
                float direction = swipeEvent.reversed ? -1.0f : 1.0f;
                long swipeDelta = swipeEvent.delta;
                // The raw delta goes through copyWith with 0.0f and mode 1 for a horizontal
                // orientation or mode 2 for any other, and is then scaled by direction and passed
                // to addDelta with 1.
                swipeTarget.addDelta(1, PackedOffsets.times(direction, swipeState.orientation == Orientation.Horizontal ? PackedOffsets.copyWith(swipeDelta, 0.0f, 1) : PackedOffsets.copyWith(swipeDelta, 0.0f, 2)));
                return NoValue.INSTANCE;
            case 18:
                List items = (List) this.first;
                Context itemContext = (Context) this.second;
                LazyListScope lazyList = (LazyListScope) input;
                // The item count is read from the list now, so a later change in its size is not
                // seen by this registration. Both the key lambda and the item lambda receive the
                // same list, and the item lambda also gets the context.
                lazyList.addItems(items.size(), null, new ListKeyLambda(7, items), new ActionIcon(802480018, new ListItemLambda(items, itemContext, 3), true));
                return NoValue.INSTANCE;
            case 19:
                SettingsNavigation backupNav = (SettingsNavigation) this.first;
                UnaryFunction onDeclined = (UnaryFunction) this.second;
                Boolean confirmed = (Boolean) input;
                boolean isConfirmed = confirmed.booleanValue();
                // When confirmed, the only step is navigating to "backup", skipped if the
                // navigation is null; onDeclined is not called. When declined, onDeclined receives
                // TRUE and no navigation happens.
                if (isConfirmed) {
                    if (backupNav != null) {
                        SettingsNavigation.navigate(backupNav, "backup");
                    }
                    return NoValue.INSTANCE;
                }
                onDeclined.invoke(Boolean.TRUE);
                return NoValue.INSTANCE;
            case 20:
                Context permissionContext = (Context) this.first;
                UnaryFunction onPermissionNeeded = (UnaryFunction) this.second;
                boolean allowed = false;
                // Only the wallpaper option may need the storage permission first.
                if (!((String) input).equals("wallpaper") || com.android.launcher3.StorageFlags.SKIPS_STORAGE_PERMISSION || (!com.android.launcher3.StorageFlags.FORCES_STORAGE_PERMISSION && PermissionUtils.checkSelfPermission(permissionContext, "android.permission.READ_EXTERNAL_STORAGE") == 0)) {
                    allowed = true;
                } else {
                    onPermissionNeeded.invoke(Boolean.TRUE);
                }
                return Boolean.valueOf(allowed);
            case 21:
                Placeable layerPlaceable = (Placeable) this.first;
                GraphicsLayerNode layerSource = (GraphicsLayerNode) this.second;
                // The child is placed at 0, 0 with the node's layer block, read at placement time,
                // and flag 4.
                PlacementScope.placeWithLayer((PlacementScope) input, layerPlaceable, 0, 0, layerSource.layerBlock, 4);
                return NoValue.INSTANCE;
            case 22:
                FutureResult locationTask = (FutureResult) this.first;
                SmartspaceView smartspaceView = (SmartspaceView) this.second;
                Location location = (Location) input;
                int defaultFlag = SmartspaceView.DEFAULT_FLAG;
                // Coordinates come from locationTask's result; when that result is null, no
                // weather request is made and the callback is not invoked.
                Location lastLocation = (Location) locationTask.getResult();
                if (lastLocation != null) {
                    smartspaceView.weatherProvider.getWeatherForCoordinate(new Coordinate(lastLocation.getLatitude(), lastLocation.getLongitude()), smartspaceView.weatherCallback);
                }
                return NoValue.INSTANCE;
            case 23:
                ReadableState scaleState = (ReadableState) this.first;
                WritableState sizeState = (WritableState) this.second;
                SizeValue baseSize = (SizeValue) input;
                // The scale factor is read from the state on every call, so the result follows the
                // latest scale.
                float scale = ((Number) scaleState.getValue()).floatValue();
                // The packed long holds x in the high 32 bits and y in the low 32 bits.
                float scaledX = Float.intBitsToFloat((int) (baseSize.packedValue >> 32)) * scale;
                float scaledY = Float.intBitsToFloat((int) (baseSize.packedValue & 4294967295L)) * scale;
                // The state is written only when a scaled component differs from the stored size,
                // so an unchanged size causes no new write. For example, a base of 100 by 40 with
                // scale 1.5 gives 150 by 60; if the state already holds 150 by 60, nothing is set.
                // The comparison uses float equality, so a NaN component never equals itself and
                // is written every time.
                if (Float.intBitsToFloat((int) (((SizeValue) sizeState.getValue()).packedValue >> 32)) != scaledX || Float.intBitsToFloat((int) (((SizeValue) sizeState.getValue()).packedValue & 4294967295L)) != scaledY) {
                    // The y bits are masked to the low 32 bits so that sign extension of a
                    // negative int cannot overwrite the x bits in the high half.
                    sizeState.setValue(new SizeValue(((long) Float.floatToRawIntBits(scaledX)) << 32 | (Float.floatToRawIntBits(scaledY) & 4294967295L)));
                }
                return NoValue.INSTANCE;
            case 24:
                OutlineShape drawFactory = (OutlineShape) this.first;
                LatestColorHolder drawReference = (LatestColorHolder) this.second;
                CacheDrawScope drawScope = (CacheDrawScope) input;
                // The outline is built here from the cache scope's size and layout direction and
                // captured by body 25. That body reads the color holder on each draw, so a new
                // color alone needs no new outline.
                ShapeOutline drawing = drawFactory.createOutline(drawScope.params.getSize(), drawScope.params.getLayoutDirection(), drawScope);
                return drawScope.onDrawBehind(new DrawCallbackLambda(16, new SuspendLambda(25, drawing, drawReference)));
            case 25:
                CanvasDrawTarget drawTarget = (CanvasDrawTarget) input;
                // The latest color is fetched from the holder on every draw rather than captured
                // once, so a change appears on the next draw.
                PackedColor drawValue = (PackedColor) ((LatestColorHolder) this.second).latestColor.get();
                SuspendLambdaHelpers.fillOutline(drawTarget, (ShapeOutline) this.first, drawValue.packedValue);
                return NoValue.INSTANCE;
            case 26:
                WritableState disposeState = (WritableState) this.first;
                JGPgHdlLgLf9a6UHRlun546pYcu disposeSource = (JGPgHdlLgLf9a6UHRlun546pYcu) this.second;
                DisposableEffectScope disposeScope = (DisposableEffectScope) input;
                // This body changes nothing itself; it only builds a disposer with id 6 holding
                // the state and the source.
                return new PairDisposeLambda(6, disposeState, disposeSource);
            case 27:
                Function0 onClose = (Function0) this.first;
                Function0 shouldClose = (Function0) this.second;
                ClosableTarget closeable = (ClosableTarget) input;
                // onClose always runs before the decision. When shouldClose is null, the target is
                // closed. When shouldClose returns false, onClose has still run but the target
                // stays open.
                onClose.invoke();
                if (!(shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true)) {
                    return NoValue.INSTANCE;
                }
                closeable.close();
                return NoValue.INSTANCE;
            case 28:
                CancellableScope launchScope = (CancellableScope) this.first;
                EffectEntryRegistry launchTarget = (EffectEntryRegistry) this.second;
                DisposableEffectScope launchEffectScope = (DisposableEffectScope) input;
                // The launch runs once when the effect is set up, with a block that captures the
                // registry; the returned disposer with id 4 captures neither the scope nor the
                // registry.
                TaskScopeHelpers.launch(launchScope, null, 4, new LaunchBlockLambda(launchTarget, null), 1);
                return new StatelessDisposeLambda(4);
            default:
                EffectEntryRegistry registry = (EffectEntryRegistry) this.first;
                RegistryEntry registryEntry = (RegistryEntry) this.second;
                DisposableEffectScope registryScope = (DisposableEffectScope) input;
                // The entry is added at setup, and the disposer with id 9 receives both the
                // registry and this entry.
                registry.entries.add(registryEntry);
                return new PairDisposeLambda(9, registry, registryEntry);
        }
    }

    /**
     * The caller picks the body by id and must pass first and second as the types that body casts
     * them to; no check is done here.
     */
    public SuspendLambda(int lambdaId, Object first, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    /**
     * Always selects body 23, with scaleSource stored as first, the value read for the scale
     * factor, and sizeState stored as second, the state that receives the scaled size.
     */
    public SuspendLambda(TSoptwhhjO0U3ysL owner, RegistryEntry scaleSource, WritableState sizeState) {
        this.lambdaId = 23;
        this.first = scaleSource;
        this.second = sizeState;
    }
}
