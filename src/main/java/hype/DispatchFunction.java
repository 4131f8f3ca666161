/*
 * Runs one of many small behaviours through a single invoke(arg) call, chosen by dispatchId and
 * applied to the captured object, with each branch casting captured and arg to the types it
 * expects. The branches cover drag-to-scroll bookkeeping for two pager states, index lookups,
 * preference writes, rewriting of navigation back-stack entries, purchase verification and
 * acknowledgement, recomposer shutdown, touch and text gestures, and building search entries. Both
 * fields are final, so an instance always runs the same branch against the same object. A captured
 * object or argument of the wrong type for the chosen id fails at the branch's cast.
 */
package hype;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;

import java.util.Objects;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

import projekt.launcher.App;

/**
 * Single callback type that picks its behaviour by {@code dispatchId} and works on the captured object.
 */
public final class DispatchFunction implements Invokable {

    /**
     * Selects the branch in invoke: the values 0 to 28 each have their own case, and any other
     * value falls through to the default search-entry branch.
     */
    public final int dispatchId;

    /**
     * Each branch casts this to its own type; case 4 returns it as is, and case 7 accepts null.
     */
    public final Object captured;

    public DispatchFunction(int dispatchId, Object captured) {
        this.dispatchId = dispatchId;
        this.captured = captured;
    }

    /**
     * Stores the same two fields as the two-argument constructor.
     */
    public DispatchFunction(int dispatchId, Object captured, Object extra) {
        this.dispatchId = dispatchId;
        this.captured = captured;
    }

    /**
     * The meaning of arg depends on the branch: an Integer index, a Float delta, a List, an event
     * and so on. Branches that act only by side effect return Result.SUCCESS.
     */
    @Override
    public final Object invoke(Object arg) {
        switch(this.dispatchId) {
            case 0: {
                // The Integer is unboxed to call keyAt, so a null arg throws NullPointerException.
                return ((KeyProvider)this.captured).keyAt((Integer)arg);
            }
            case 1: {
                // The incoming delta is negated into scroll pixels, and the method returns the
                // negation of whatever part is treated as consumed, so the caller gets the result
                // in its own sign.
                PagerDragState pagerDragState = (PagerDragState)this.captured;
                float scrollPixels = -(Float)arg;
                // Scrolling toward an edge that cannot move consumes nothing, and the branch
                // returns -0f.
                if(scrollPixels < 0f && !pagerDragState.canScrollBackward() || scrollPixels > 0f && !pagerDragState.canScrollForward()) {
                    scrollPixels = 0f;
                }
                else {
                    // Precondition: any pending scroll left from an earlier drag must already have
                    // settled to within half a unit.
                    if(!(Math.abs(pagerDragState.pendingScroll) <= 0.5f)) {
                        StateChecks.throwIllegalState("entered drag with non-zero pending scroll");
                    }

                    // Small deltas accumulate in pendingScroll, and the target page moves only
                    // once the total passes half a unit. For example, a pending 0.2 plus a delta
                    // of 0.4 gives 0.6, which triggers a move.
                    if(Math.abs((pagerDragState.pendingScroll += scrollPixels)) > 0.5f) {
                        // Taken before updateTarget and the state write, so the amount passed to
                        // dispatchScroll is zero unless one of those changed pendingScroll.
                        float previousPendingScroll = pagerDragState.pendingScroll;  // remember pending scroll for later
                        // Rounds the pending amount to a whole page offset: 0.6 gives 1 and -1.4
                        // gives -1.
                        int offsetToFling = ArrayUtils2.roundToInt(pagerDragState.pendingScroll);
                        // The direction of the offset from the current anchor flips when the state
                        // is reversed.
                        PageNode targetPage = ((PageNode)pagerDragState.anchorsState.getValue()).offsetBy(offsetToFling, !pagerDragState.reversed);
                        PageNode acceptedPage = null;
                        if (targetPage != null) {
                            // If a drag target already exists, it must also be able to move by the
                            // same offset, or no page is accepted.
                            PageNode dragTarget = pagerDragState.targetNode;
                            if (dragTarget == null) {
                                acceptedPage = targetPage;
                            } else {
                                PageNode afterTheDragTargetPage = dragTarget.offsetBy(offsetToFling, true);
                                if (afterTheDragTargetPage != null) {
                                    pagerDragState.targetNode = afterTheDragTargetPage;
                                    acceptedPage = targetPage;
                                }
                            }
                        }

                        if (acceptedPage != null) {
                            // The page is accepted: the target is updated, the state is marked
                            // successful, and the scroll is dispatched against the new page.
                            pagerDragState.updateTarget(acceptedPage, pagerDragState.reversed, true);
                            pagerDragState.state.setValue(Result.SUCCESS);
                            pagerDragState.dispatchScroll(previousPendingScroll - pagerDragState.pendingScroll, acceptedPage);
                        } else {
                            // No page could be reached: any held focus is released and the scroll
                            // is dispatched against the current node.
                            ScrollFocus focus = pagerDragState.focus;
                            if (focus != null) focus.release();
                            pagerDragState.dispatchScroll(previousPendingScroll - pagerDragState.pendingScroll, pagerDragState.currentNode());
                        }
                    }

                    // Anything still pending beyond half a unit is removed from the result and
                    // reported as not consumed, and pendingScroll is reset so the precondition
                    // above holds on the next call. For example, 3 pixels with 3 still pending
                    // returns -0.
                    if (!(Math.abs(pagerDragState.pendingScroll) <= 0.5f)) {
                        scrollPixels -= pagerDragState.pendingScroll;
                        pagerDragState.pendingScroll = 0f;
                    }
                }
                return -scrollPixels;
            }


            // Wraps the captured host in a new DispatchAction with the fixed id 7; arg is ignored.
            case 2: {
                ActionHost host = (ActionHost)this.captured;
                return new DispatchAction(7, host);
            }
            // Same as case 2, but with id 9 and an ActionTarget.
            case 3: {
                ActionTarget target = (ActionTarget)this.captured;
                return new DispatchAction(9, target);
            }
            case 4: {
                return this.captured;
            }
            case 5: {
                // Builds the item at the Integer index, passing the factory's own config.
                ItemFactory startEtaHandler = (ItemFactory)this.captured;
                return startEtaHandler.createItem((Integer)arg, startEtaHandler.config);
            }
            case 6: {
                // Mirrors case 1 for SnapDragState, except that it sets dragStarted and rounds
                // with Math.round.
                SnapDragState dragState = (SnapDragState)this.captured;
                float f = -(Float)arg;
                if(f < 0f && !dragState.canScrollBackward() || f > 0f && !dragState.canScrollForward()) {
                    f = 0f;
                }
                else {
                    if(!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        StateChecks.throwIllegalState("entered drag with non-zero pending scroll");
                    }

                    // Set only when scrolling is possible in the requested direction; a blocked
                    // direction leaves the flag untouched.
                    dragState.dragStarted = true;
                    if(Math.abs((dragState.pendingScroll += f)) > 0.5f) {
                        float previousPendingScroll = dragState.pendingScroll;
                        // Math.round rounds halves toward positive infinity, so 1.5 gives 2 and
                        // -1.5 gives -1.
                        int offset = Math.round(previousPendingScroll);
                        IndexNode son = ((IndexNode)dragState.anchorsState.getValue()).offsetBy(offset, !dragState.reversed);
                        IndexNode acceptedNode = null;
                        if(son != null) {
                            IndexNode dragTarget = dragState.targetNode;
                            if(dragTarget == null) {
                                acceptedNode = son;
                            }
                            else {
                                IndexNode afterDragTarget = dragTarget.offsetBy(offset, true);
                                if(afterDragTarget != null) {
                                    dragState.targetNode = afterDragTarget;
                                    acceptedNode = son;
                                }
                            }
                        }

                        if(acceptedNode != null) {
                            dragState.updateTarget(acceptedNode, dragState.reversed, true);
                            dragState.state.setValue(Result.SUCCESS);
                            dragState.dispatchScroll(previousPendingScroll - dragState.pendingScroll, acceptedNode);
                        }
                        else {
                            ScrollFocus focus = dragState.focus;
                            if(focus != null) {
                                focus.release();
                            }

                            dragState.dispatchScroll(previousPendingScroll - dragState.pendingScroll, dragState.currentNode());
                        }
                    }

                    // Same settling step as in case 1: any leftover is reported as not consumed
                    // and pendingScroll returns to zero.
                    if(!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        f -= dragState.pendingScroll;
                        dragState.pendingScroll = 0f;
                    }
                }

                return -f;
            }
            case 7: {
                Listener listener = (Listener)this.captured;
                // With no listener the event counts as handled and returns Boolean true.
                return listener != null ? listener.invoke(arg) : true;
            }
            case 8: {
                SetPreference setPreference = (SetPreference)this.captured;
                // arg must be a List of ComponentName, and each one is stored in its flattened
                // string form.
                Iterable iterable = (List)arg;
                // The size is used only as the initial capacity of the name list.
                int collectionSizeOrDefault = CollectionUtils.sizeOrDefault(iterable, 10);
                Collection names = new ArrayList(collectionSizeOrDefault);
                for(Object component: iterable) {
                    names.add(((ComponentName)component).flattenToString());
                }
                // The names are converted to a set before being written to the preference.
                setPreference.set(SetUtil.toSet(names));
                return Result.SUCCESS;
            }
            case 9: {
                // Returns the item at the Integer index.
                return ((ItemLookup)this.captured).itemAt((Integer)arg);
            }
            case 10: {
                ObserverHolder observerHolder = (ObserverHolder)this.captured;
                // Detaches the observer by setting it to null.
                observerHolder.setObserver(null);
                return Result.SUCCESS;
            }
            case 11: {
                SectionNavigator navigator = (SectionNavigator)this.captured;
                // Returns the same entry when the destination resolves to an equal one, a new
                // entry when it resolves to a different one, and null when the entry has no
                // destination or resolution gives nothing.
                NavBackStackEntry backStackEntry = (NavBackStackEntry)arg;
                Destination destination = backStackEntry.destination;
                if(destination != null) {
                    backStackEntry.copyArguments();
                    Destination newDestination = navigator.resolveDestination(destination);
                    if(newDestination != null) {
                        if(newDestination.equals(destination)) {
                            return backStackEntry;
                        }

                        NavState navigatorState = navigator.getState();
                        // The new destination's default arguments are merged into a copy of the
                        // old entry's arguments.
                        Bundle arguments = newDestination.withDefaultArguments(backStackEntry.copyArguments());
                        NavigationHost navigationHost = navigatorState.owner.host;
                        ContextProvider context = navigationHost.contextHolder.context;
                        LifecycleState lifecycleLevel = navigationHost.hostLifecycleState();
                        ViewModelStoreSource viewModelStoreProvider = navigationHost.viewModelStoreProvider;
                        // A fresh random UUID gives the rewritten entry its own id, separate from
                        // the entry it replaces.
                        String id = UUID.randomUUID().toString();
                        return new NavBackStackEntry(context, newDestination, arguments, lifecycleLevel, viewModelStoreProvider, id, null);
                    }
                }

                return null;
            }
            case 12: {
                EntryOwner entryOwner = (EntryOwner)this.captured;
                // Compares by identity, not equals: only the exact owner instance matches.
                return ((OwnedEntry)arg).owner == entryOwner;
            }
            case 13: {
                ((EventSink)this.captured).post((UiEvent)arg);
                // Returns Boolean.TRUE after posting the UiEvent.
                return Boolean.TRUE;
            }
            case 14: {
                PagingScrollHandler scrollHandler = (PagingScrollHandler)this.captured;
                // arg is a pixel offset, converted to whole pages. For example, 240 with a page
                // size of 100 is 2.4 pages, which rounds to 2, and from page 3 that gives
                // clampPage(5).
                float floatValue = (Float)arg;
                PagingModel model = scrollHandler.model;
                float pages = 0f;
                // A page size of zero keeps pages at 0 and avoids dividing by zero, so the page
                // stays on clampPage(currentPage).
                if(model.pageSize() != 0) {
                    pages = floatValue / ((float)model.pageSize());
                }

                int round = ArrayUtils2.roundToInt(pages);
                int page = model.clampPage(model.currentPage() + round);
                model.pageState.setPage(page);
                return Result.SUCCESS;
            }
            case 15: {
                PurchaseHandler purchaseHandler = (PurchaseHandler)this.captured;
                // Compares the purchase payload with a stored digest. If they do not match, it
                // stores a new salted hash, a boolean flag and the raw payload in preferences,
                // then acknowledges the purchase or reports a result. If they match, it only
                // reports a result.
                PurchaseRecord purchase = (PurchaseRecord)arg;
                StringDecoder.decode(-113216916699405L);
                JSONObject purchaseJson = purchase.json;
                Charset defaultCharset = TextEncoding.DEFAULT_CHARSET;
                // The parser's result below decides which of the two paths runs.
                TaggedValue2 taggedValue = new TaggedValue2(8);
                String payload = purchase.getPayload();
                char[] payloadChars;
                if(payload != null) {
                    payloadChars = payload.toCharArray();
                    StringDecoder.decode(-112980693498125L);
                }
                else {
                    payloadChars = null;
                }

                HashSet listeners = App.initListeners;
                char[] storedChars = ContextProvider.current().storedDigest().toCharArray();
                StringDecoder.decode(-113105247549709L);
                // A payload that does not verify against the stored digest leads to a new salted
                // hash of the payload being stored.
                if(!taggedValue.parseTwoParts(payloadChars, storedChars).verified) {
                    ServiceContext serviceContext = ContextProvider.current();
                    HashScheme scheme = HashScheme.DEFAULT;
                    // The hasher gets a SecureRandom and a length limit taken from the default
                    // scheme's maxLength.
                    SecureRandom secureRandom = new SecureRandom();
                    Objects.requireNonNull(scheme);
                    int maxLength = scheme.maxLength;
                    LengthLimiter limiter = new LengthLimiter(maxLength);
                    DigestHasher hasher = new DigestHasher(scheme, secureRandom, limiter);
                    // Unlike the check above, this calls toCharArray on the payload without a null
                    // check.
                    char[] secretChars = purchase.getPayload().toCharArray();
                    StringDecoder.decode(-114028665518349L);
                    Charset defaultCharset2 = (Charset)hasher.charset;
                    byte[] secretBytes = null;
                    // If encoding fails, the byte buffer is wiped before the exception is
                    // rethrown.
                    try {
                        secretBytes = SecureBytes.encode(secretChars, defaultCharset2).array;
                    }
                    catch(Throwable exception) {
                        SecureBytes.of(secretBytes).mutable().wipe();
                        throw exception;
                    }

                    byte[] hashed;
                    try {
                        Random secureRandom2 = (SecureRandom)hasher.random;
                        // A fresh 16-byte salt is drawn for each call, so hashing the same payload
                        // twice gives different stored strings.
                        byte[] salt = new byte[16];
                        secureRandom2.nextBytes(salt);
                        hashed = hasher.hash(SecureBytes.copyOf(salt).array, secretBytes);
                    }
                    catch(Throwable exception) {
                        // The secret bytes are wiped when hashing fails, and again after success,
                        // so they never outlive this block.
                        SecureBytes.of(secretBytes).mutable().wipe();
                        throw exception;
                    }

                    // the plain secret bytes are no longer needed once hashed
                    SecureBytes.of(secretBytes).mutable().wipe();
                    // The hash bytes are turned into a string with the hasher's own charset.
                    String str = new String(hashed, defaultCharset2);
                    StringDecoder.decode(-113809622186253L);
                    StringDecoder.decode(-106679976474893L);
                    SharedPreferences prefs = serviceContext.preferences();
                    StringDecoder.decode(-106654206671117L);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString(StringDecoder.decode(-106727221115149L), str);
                    // commit writes synchronously, so the hash is stored before the flag and the
                    // payload in the two writes that follow.
                    editor.commit();
                    SharedPreferences prefs2 = serviceContext.preferences();
                    StringDecoder.decode(-107689293789453L);
                    SharedPreferences.Editor editor2 = prefs2.edit();
                    editor2.putBoolean(StringDecoder.decode(-107538969934093L), true);
                    editor2.commit();
                    String payloadCopy = purchase.getPayload();
                    StringDecoder.decode(-106637026801933L);
                    SharedPreferences prefs3 = serviceContext.preferences();
                    StringDecoder.decode(-106405098567949L);
                    SharedPreferences.Editor editor3 = prefs3.edit();
                    editor3.putString(StringDecoder.decode(-106478113011981L), payloadCopy);
                    editor3.commit();
                    // Completion callback for the acknowledgement call, holding the handler and
                    // the purchase.
                    DispatchCallback callback = new DispatchCallback(3, purchaseHandler, purchase);
                    // A purchase whose JSON has no "acknowledged" field is treated as already
                    // acknowledged and goes straight to onResult.
                    if(!purchaseJson.optBoolean("acknowledged", true)) {
                        // The token is read from "token" first and falls back to "purchaseToken".
                        String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                        if(purchaseToken != null) {
                            AcknowledgeParams params = new AcknowledgeParams();
                            params.purchaseToken = purchaseToken;
                            StringDecoder.decode(-113908406434061L);
                            BillingConnection connection = purchaseHandler.billingConnection;
                            if(connection == null) {
                                StringDecoder.decode(-112615621277965L);
                            }

                            // Starts the acknowledgement and returns at once; the callback
                            // receives the outcome.
                            connection.acknowledgePurchase(params, callback);
                            return Result.SUCCESS;
                        }

                        // Fails with a message when no purchase token is set.
                        BitmapConfigs.fail("Purchase token must be set");
                        return null;
                    }

                    // Reports the result code parsed from a decoded string, together with the
                    // payload.
                    purchaseHandler.onResult(Integer.parseInt(StringDecoder.decode(-113869751728397L)), purchase.getPayload());
                    return Result.SUCCESS;
                }

                // The payload verified against the stored digest, so nothing is written and only
                // the result is reported.
                purchaseHandler.onResult(Integer.parseInt(StringDecoder.decode(-112903384086797L)), purchase.getPayload());
                return Result.SUCCESS;
            }
            case 16: {
                IndexedTable table = (IndexedTable)this.captured;
                int intValue = (Integer)arg;
                // Returns the name and the entry description joined by ": ", for example "name:
                // description".
                return table.nameAt(intValue) + ": " + table.entryAt(intValue).describe();
            }
            case 17: {
                TouchHost touchHost = (TouchHost)this.captured;
                MotionEvent event = (MotionEvent)arg;
                TouchHandler touchHandler = touchHost.touchHandler;
                // The MotionEvent is passed on unchanged.
                touchHandler.onTouch(event);
                return Result.SUCCESS;
            }
            case 18: {
                ((ValueSink)this.captured).accept(arg);
                return Result.SUCCESS;
            }
            case 19: {
                CompositionScheduler recomposer = (CompositionScheduler)this.captured;
                // Everything inside stateLock runs as one step relative to other code that
                // synchronizes on the same lock.
                Throwable cause = (Throwable)arg;
                CancellationException exception = CancellationFactory.create("Recomposer effect job completed", cause);
                synchronized(recomposer.stateLock) {
                    EffectJob runnerJob = recomposer.runnerJob;
                    // With a runner job still present, the state moves to ShuttingDown, the job is
                    // cancelled with a cancellation that wraps the cause, the work continuation is
                    // cleared, and a completion action is registered on the job.
                    if(runnerJob != null) {
                        StateCell stateFlow = recomposer.stateFlow;
                        RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                        stateFlow.updateState(null, shuttingDown);
                        runnerJob.cancel(exception);
                        recomposer.workContinuation = null;
                        runnerJob.invokeOnCompletion(new CompletionAction(13, recomposer, cause));
                    }
                    else {
                        // With no runner job, the close cause is recorded and the state goes
                        // straight to ShutDown.
                        recomposer.closeCause = exception;
                        StateCell stateFlow = recomposer.stateFlow;
                        RecomposerState shutDown = RecomposerState.ShutDown;
                        stateFlow.updateState(null, shutDown);
                    }
                }

                return Result.SUCCESS;
            }
            case 20: {
                ((UpdateReceiver)this.captured).receive(((UpdatePayload)arg));
                return Result.SUCCESS;
            }
            case 21: {
                ((SelectionHolder)this.captured).current = ((SelectionValue)arg);
                return Result.SUCCESS;
            }
            case 22: {
                ListenerHolder listenerHolder = (ListenerHolder)this.captured;
                Listener argument = listenerHolder.argument;
                // Like case 7, but the listener is read from the holder at call time, so a later
                // change to the holder takes effect.
                return argument != null ? argument.invoke(arg) : true;
            }
            case 23: {
                ScrollConsumer scrollConsumer = (ScrollConsumer)this.captured;
                float floatValue = (Float)arg;
                IntValueState position = scrollConsumer.position;
                // The fractional remainder from earlier calls is added in, so sub-pixel deltas
                // build up over several calls.
                float target = position.value() + floatValue + scrollConsumer.remainder;
                float maxValue = scrollConsumer.maxPosition.value();
                // Limits the target to the range 0 to maxPosition.
                float coerceIn = RangeUtils.coerceIn(target, 0f, maxValue);
                boolean z = target == coerceIn;
                float consumed = coerceIn - position.value();
                // Only whole pixels are applied to the integer position, and the fraction is kept
                // for the next call. For example, position 10, delta 2.7 and remainder 0.4 give a
                // target of 13.1, a new position of 13 and a remainder of about 0.1.
                int rounded = Math.round(consumed);
                position.setValue(position.value() + rounded);
                scrollConsumer.remainder = consumed - ((float)rounded);
                // When nothing was clamped, the full delta is reported as consumed; otherwise only
                // the amount actually moved is. For example, position 98, delta 5 and a maximum of
                // 100 return 2.
                return z ? floatValue : consumed;
            }
            case 24: {
                OffsetTransformer transformer = (OffsetTransformer)this.captured;
                // Transforms the packed offset with the transformer's anchor and bounds, and wraps
                // the result in a new OffsetValue.
                return new OffsetValue(transformer.transform(transformer.anchor, ((OffsetValue)arg).packedValue, transformer.bounds));
            }
            case 25: {
                TextGestureHandler gestureHandler = (TextGestureHandler)this.captured;
                PointerChange change = (PointerChange)arg;
                long position = change.position;
                TextFieldController controller = (TextFieldController)gestureHandler.controller;
                boolean pasteText = false;
                // Acts only when the field is focused, holds non-empty text and has a layout
                // result.
                if(controller.isFocused() && controller.currentValue().annotated.text.length() != 0) {
                    LayoutHolder layout = controller.layout;
                    if(layout != null && layout.layoutResult() != null) {
                        gestureHandler.pasteText(controller.currentValue(), position, false, SelectionMode.DEFAULT);
                        pasteText = true;
                    }
                }

                // The pointer change is consumed only when pasteText was called; the branch
                // returns SUCCESS either way.
                if(pasteText) {
                    change.consume();
                }

                return Result.SUCCESS;
            }
            case 26: {
                PainterHolder painterHolder = (PainterHolder)this.captured;
                // Renders the holder's painter into the CanvasScope passed as arg.
                PainterRenderer.render((CanvasScope)arg, painterHolder.painter);
                return Result.SUCCESS;
            }
            case 27: {
                FloatSource floatSource = (FloatSource)this.captured;
                ((List)arg).add(((Float)floatSource.value()));
                return true;
            }
            case 28: {
                // Returns the value that get gives on the captured DispatchId.
                return ((DispatchId)this.captured).get();
            }
            default: {
                PathResolver resolver = (PathResolver)this.captured;
                // Builds a search entry from a pair of an optional selected name and a preference
                // item.
                Pair pair = (Pair)arg;
                String selected = (String)pair.first;
                PreferenceItem item = (PreferenceItem)pair.second;
                // The first field of the entry is the item's title when it is a CategoryItem, and
                // the resolver's default title otherwise.
                String returns = item instanceof CategoryItem ? ((CategoryItem)item).title : resolver.defaultTitle;
                String label = item.getTitle();
                String someText = item.getTitle();
                List format = resolver.path;
                // The selected name, when present, is added as the last step of the breadcrumb
                // path.
                if(selected != null) {
                    format = SetUtil.plus(format, selected);
                }

                // The check uses the system Resources configuration, where 0 means left-to-right
                // layout.
                if(Resources.getSystem().getConfiguration().getLayoutDirection() == 0) {
                    // For example, the path Display, Theme plus the selection Colors gives
                    // "Display > Theme > Colors"; an empty join keeps the item title.
                    String format2 = SetUtil.joinToString(((Iterable)format), " > ", null, null, null, 62);
                    if(format2.length() != 0) {
                        someText = format2;
                    }
                }
                else {
                    // For right-to-left layout the path is reversed and joined with " < ", giving
                    // "Colors < Theme < Display".
                    String format3 = SetUtil.joinToString(((Iterable)new ReversedList(format)), " < ", null, null, null, 62);
                    if(format3.length() != 0) {
                        someText = format3;
                    }
                }

                // The fourth field of the entry is the plain text that BitmapUtils.plainText
                // derives from the item.
                String textWithoutHtml = BitmapUtils.plainText(item);
                return new SearchEntry(returns, label, someText, textWithoutHtml);
            }
        }
    }
}
