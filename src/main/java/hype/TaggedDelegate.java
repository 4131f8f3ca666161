/*
 * Holds one final class whose behaviour depends on an integer kind fixed at construction, with two
 * untyped slots, primary and secondary, that each method casts to the types it needs. The logging
 * methods build a TransportPayload around a LogContext and hand it to the TransportLogger in
 * secondary, dropping any Throwable. The int-table methods treat primary as a slot array padded
 * with -1 and secondary as a list of PositionedItem whose positions track it. Other methods walk
 * word boundaries, register location requests over binder transactions, evaluate script operators
 * and handlers, and build futures or digests. Every method casts its slots without a check, so a
 * delegate built with slot contents for one kind throws ClassCastException when a method meant for
 * another kind is called.
 */
package hype;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowInsetsAnimation;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.Workspace;
import com.android.launcher3.folder.FolderIcon;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;

import projekt.launcher.views.smartspace.SmartspaceView;

// Multi-purpose delegate: {@code kind} selects which behaviour the shared members use.
public final class TaggedDelegate implements WhitespaceBoundaryFinder, WhitespaceBoundarySkipper, ItemViewOperator, VisitHandler, FailureHandler,
        RemoteTask, ClientCall, FutureSupplier {
    /**
     * Chooses the branch taken in the kind-only constructor, applyToView, call, get and toString;
     * it is final, so a delegate keeps one behaviour for its lifetime.
     */
    public final int kind;
    /**
     * What this slot holds depends on the kind, and several methods replace it (ensureCapacity,
     * requestLocation, requestLocationUpdates and call for kind 25).
     */
    public Object primary;
    public Object secondary;

    /**
     * Fills both slots itself for kinds 4, 6, 13 and 27, and gives every other kind two empty
     * LinkedHashMaps.
     */
    public TaggedDelegate(int i) {
        this.kind = i;
        switch (i) {
            case 4:
                this.primary = new TypedRegistry(27);
                this.secondary = new SizedCache(16);
                return;
            case 6:
                this.primary = new ReferenceTable(new Reference[16]);
                this.secondary = new ReferenceQueue<Object>();
                return;
            case 13:
                // Kind 13 builds an operator table: primary maps the decimal string of each
                // operator code to its group, and secondary is group 6, which resolveNode uses for
                // any name with no entry in the map.
                this.primary = new HashMap<String, OperatorGroup>();
                this.secondary = new OperatorGroup(6);
                OperatorGroup bitwise = new OperatorGroup(0);
                Collection<OperatorCode> collection = bitwise.operators;
                collection.add(OperatorCode.BITWISE_AND);
                collection.add(OperatorCode.BITWISE_LEFT_SHIFT);
                collection.add(OperatorCode.BITWISE_NOT);
                collection.add(OperatorCode.BITWISE_OR);
                collection.add(OperatorCode.BITWISE_RIGHT_SHIFT);
                collection.add(OperatorCode.BITWISE_UNSIGNED_RIGHT_SHIFT);
                collection.add(OperatorCode.BITWISE_XOR);
                // Each group is registered as soon as it is filled; a code that appeared in two
                // groups would end up mapped to the later one.
                registerOperators(bitwise);
                OperatorGroup comparison = new OperatorGroup(1);
                Collection<OperatorCode> collection2 = comparison.operators;
                collection2.add(OperatorCode.EQUALS);
                collection2.add(OperatorCode.GREATER_THAN);
                collection2.add(OperatorCode.GREATER_THAN_EQUALS);
                collection2.add(OperatorCode.IDENTITY_EQUALS);
                collection2.add(OperatorCode.IDENTITY_NOT_EQUALS);
                collection2.add(OperatorCode.LESS_THAN);
                collection2.add(OperatorCode.LESS_THAN_EQUALS);
                collection2.add(OperatorCode.NOT_EQUALS);
                registerOperators(comparison);
                OperatorGroup control = new OperatorGroup(2);
                Collection<OperatorCode> collection3 = control.operators;
                collection3.add(OperatorCode.APPLY);
                collection3.add(OperatorCode.BLOCK);
                collection3.add(OperatorCode.BREAK);
                collection3.add(OperatorCode.CASE);
                collection3.add(OperatorCode.DEFAULT);
                collection3.add(OperatorCode.CONTINUE);
                collection3.add(OperatorCode.DEFINE_FUNCTION);
                collection3.add(OperatorCode.FN);
                collection3.add(OperatorCode.IF);
                collection3.add(OperatorCode.QUOTE);
                collection3.add(OperatorCode.RETURN);
                collection3.add(OperatorCode.SWITCH);
                collection3.add(OperatorCode.TERNARY);
                registerOperators(control);
                OperatorGroup logical = new OperatorGroup(3);
                Collection<OperatorCode> collection4 = logical.operators;
                collection4.add(OperatorCode.AND);
                collection4.add(OperatorCode.NOT);
                collection4.add(OperatorCode.OR);
                registerOperators(logical);
                OperatorGroup loops = new OperatorGroup(4);
                Collection<OperatorCode> collection5 = loops.operators;
                collection5.add(OperatorCode.FOR_IN);
                collection5.add(OperatorCode.FOR_IN_CONST);
                collection5.add(OperatorCode.FOR_IN_LET);
                collection5.add(OperatorCode.FOR_LET);
                collection5.add(OperatorCode.FOR_OF);
                collection5.add(OperatorCode.FOR_OF_CONST);
                collection5.add(OperatorCode.FOR_OF_LET);
                collection5.add(OperatorCode.WHILE);
                registerOperators(loops);
                OperatorGroup arithmetic = new OperatorGroup(5);
                Collection<OperatorCode> collection6 = arithmetic.operators;
                collection6.add(OperatorCode.ADD);
                collection6.add(OperatorCode.DIVIDE);
                collection6.add(OperatorCode.MODULUS);
                collection6.add(OperatorCode.MULTIPLY);
                collection6.add(OperatorCode.NEGATE);
                collection6.add(OperatorCode.POST_DECREMENT);
                collection6.add(OperatorCode.POST_INCREMENT);
                collection6.add(OperatorCode.PRE_DECREMENT);
                collection6.add(OperatorCode.PRE_INCREMENT);
                collection6.add(OperatorCode.SUBTRACT);
                registerOperators(arithmetic);
                OperatorGroup general = new OperatorGroup(7);
                Collection<OperatorCode> collection7 = general.operators;
                collection7.add(OperatorCode.ASSIGN);
                collection7.add(OperatorCode.CONST);
                collection7.add(OperatorCode.CREATE_ARRAY);
                collection7.add(OperatorCode.CREATE_OBJECT);
                collection7.add(OperatorCode.EXPRESSION_LIST);
                collection7.add(OperatorCode.GET);
                collection7.add(OperatorCode.GET_INDEX);
                collection7.add(OperatorCode.GET_PROPERTY);
                collection7.add(OperatorCode.NULL);
                collection7.add(OperatorCode.SET_PROPERTY);
                collection7.add(OperatorCode.TYPEOF);
                collection7.add(OperatorCode.UNDEFINED);
                collection7.add(OperatorCode.VAR);
                registerOperators(general);
                return;
            case 27:
                // Kind 27 uses TreeMaps so that dispatchToHandlers runs handlers and followers in
                // ascending key order.
                this.primary = new TreeMap<Object, Object>();
                this.secondary = new TreeMap<Object, Object>();
                return;
            default:
                this.primary = new LinkedHashMap<Object, Object>();
                this.secondary = new LinkedHashMap<Object, Object>();
                return;
        }
    }

    /**
     * Wraps the event detail in a payload tagged with the LogContext from primary and logs it; any
     * failure while building or logging is dropped.
     */
    public void dispatchCallback(LogEventDetail detail) {
        try {
            TransportLogger logger = (TransportLogger) this.secondary;
            Builder builder = TransportPayload.getDefaultInstance();
            builder.addItem((LogContext) this.primary);
            builder.ensureMutable();
            TransportPayload.setEventDetail((TransportPayload) builder.instance, detail);
            logger.log((TransportPayload) builder.build());
        } catch (Throwable ignored) {
            // The catch only reads a static field, so a failed log leaves no trace and the caller
            // carries on.
            int i = BundleFactory.logLevel;
        }
    }

    /**
     * Opens i2 empty slots at index i, shifting later entries right and filling the gap with -1,
     * then moves every tracked item at or past i up by i2. Example: length 11 table
     * [5,6,7,-1,...], insertGap(1, 2) copies entries 1..8 to 3..10 and fills 1..2, giving
     * [5,-1,-1,6,7,-1,...]. It does nothing when the table is null or i lies past its end.
     */
    public void insertGap(int i, int i2) {
        int[] positions = (int[]) this.primary;
        if (positions == null || i >= positions.length) {
            return;
        }
        // Entries that would be pushed past the end are lost, because the copy length is the array
        // length minus i minus i2.
        int end = i + i2;
        // Grows the table only when end is at or beyond its length, so the fill range below fits.
        ensureCapacity(end);
        // Re-read because ensureCapacity may have replaced the array held in primary.
        int[] grown = (int[]) this.primary;
        System.arraycopy(grown, i, grown, end, grown.length - i - i2);
        Arrays.fill((int[]) this.primary, i, end, -1);
        Collection items = (ArrayList) this.secondary;
        if (items != null) {
            // Items keep their positions in step with the table; an item at position i itself
            // moves too, so it stays with its entry.
            for (int index = items.size() - 1; index >= 0; index--) {
                PositionedItem item = (PositionedItem) ((ArrayList) this.secondary).get(index);
                int position = item.position;
                if (position >= i) {
                    item.position = position + i2;
                }
            }
        }
    }

    @Override
    public void run() {
        LocationClient client = (LocationClient) this.primary;
        ListenerKey key = (ListenerKey) this.secondary;
        try {
            client.removeListener(key, true, new TaskSource());
        } catch (RemoteException ignored) {
        }
    }

    /**
     * Returns without logging when responseLog is null; unlike dispatchCallback it tags the
     * payload with the context passed in, not with primary.
     */
    public void sendRequest(ResponseLog responseLog, LogContext context) {
        if (responseLog == null) {
            return;
        }
        try {
            Builder builder = TransportPayload.getDefaultInstance();
            builder.addItem(context);
            builder.ensureMutable();
            TransportPayload.setBoolValue((TransportPayload) builder.instance, responseLog);
            TransportPayload payload = (TransportPayload) builder.build();
            ((TransportLogger) this.secondary).log(payload);
        } catch (Throwable ignored) {
            int i = BundleFactory.logLevel;
        }
    }

    /**
     * Like sendRequest but carries a usage event; a null event sends nothing.
     */
    public void sendUsageEvent(UsageEvent usageEvent, LogContext context) {
        if (usageEvent == null) {
            return;
        }
        try {
            Builder builder = TransportPayload.getDefaultInstance();
            builder.addItem(context);
            builder.ensureMutable();
            TransportPayload.setUsageEvent((TransportPayload) builder.instance, usageEvent);
            ((TransportLogger) this.secondary).log((TransportPayload) builder.build());
        } catch (Throwable ignored) {
            int i = BundleFactory.logLevel;
        }
    }

    /**
     * Deletes i2 slots starting at i, shifting later entries left and filling the freed tail with
     * -1. Example: length 11 table [5,6,7,8,-1,...], removeRange(1, 2) copies entries 3..10 to
     * 1..8 and refills slots 9..10, giving [5,8,-1,...]; an item at position 2 is dropped from the
     * list and one at 4 moves to 2.
     */
    public void removeRange(int i, int i2) {
        int[] positions = (int[]) this.primary;
        if (positions == null || i >= positions.length) {
            return;
        }
        int end = i + i2;
        // Ensures end is a valid index first, so the copy source never starts beyond the array.
        ensureCapacity(end);
        int[] grown = (int[]) this.primary;
        System.arraycopy(grown, end, grown, i, grown.length - i - i2);
        int[] shifted = (int[]) this.primary;
        Arrays.fill(shifted, shifted.length - i2, shifted.length, -1);
        Collection items = (ArrayList) this.secondary;
        if (items != null) {
            // Walks the list from the back so that remove(index) does not shift an entry that has
            // not been visited yet.
            for (int index = items.size() - 1; index >= 0; index--) {
                PositionedItem item = (PositionedItem) ((ArrayList) this.secondary).get(index);
                int position = item.position;
                if (position >= i) {
                    if (position < end) {
                        ((ArrayList) this.secondary).remove(index);
                    } else {
                        item.position = position - i2;
                    }
                }
            }
        }
    }

    /**
     * Logs a billing event of type 4 with the result-update action, attaching the response code
     * and debug message only when errorCode is non-null. A non-zero j replaces the timestamp on a
     * copy of the LogContext, so primary itself is not changed.
     */
    public void sendBillingRequest(ErrorCode errorCode, long j) {
        try {
            MessageBuilder eventBuilder = BillingEventMessage.newBuilder();
            // As with every write to a builder's instance in this class, ensureMutable is called
            // before the static setter touches eventBuilder.instance.
            eventBuilder.ensureMutable();
            BillingEventMessage.setEventType((BillingEventMessage) eventBuilder.instance, 4);
            BillingAction action = BillingAction.IN_APP_BILLING_RESULT_UPDATE_ACTION;
            eventBuilder.ensureMutable();
            BillingEventMessage.setAction((BillingEventMessage) eventBuilder.instance, action);
            if (errorCode != null) {
                MessageBuilder resultBuilder = BillingResultMessage.newBuilder();
                int code = errorCode.responseCode;
                resultBuilder.ensureMutable();
                BillingResultMessage.setResponseCode((BillingResultMessage) resultBuilder.instance, code);
                String message = errorCode.debugMessage;
                resultBuilder.ensureMutable();
                BillingResultMessage.setDebugMessage((BillingResultMessage) resultBuilder.instance, message);
                eventBuilder.ensureMutable();
                BillingEventMessage.setResult((BillingEventMessage) eventBuilder.instance,
                        (BillingResultMessage) resultBuilder.build());
            }
            Builder builder = TransportPayload.getDefaultInstance();
            LogContext request = (LogContext) this.primary;
            // A j of 0 keeps the timestamp already in the stored context.
            if (j != 0L) {
                LogContextBuilder contextBuilder = (LogContextBuilder) request.toBuilder();
                contextBuilder.setTimestamp(j);
                request = (LogContext) contextBuilder.build();
            }
            builder.addItem(request);
            builder.ensureMutable();
            TransportPayload.setBytesValue((TransportPayload) builder.instance, (BillingEventMessage) eventBuilder.build());
            TransportPayload payload = (TransportPayload) builder.build();
            ((TransportLogger) this.secondary).log(payload);
        } catch (Throwable ignored) {
            int i = BundleFactory.logLevel;
        }
    }

    /**
     * Steps back through the boundaries from the iterator in secondary until one falls on a
     * non-whitespace character of the text in primary. Example: "ab  cd" with boundaries 0, 2, 4,
     * 6: from 4, preceding gives 2 (a space), then 0 ('a'), so the result is 0. It returns -1 once
     * no earlier boundary exists.
     */
    @Override
    public int previousWordStart(int i) {
        do {
            i = ((TextBoundaryIterator) this.secondary).preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i)));
        return i;
    }

    /**
     * Forwards the node and argument unchanged to the ExpressionVisitor held in primary.
     */
    @Override
    public Object visit(ExpressionNode node, Object o) {
        return ((ExpressionVisitor) this.primary).handle(node, o);
    }

    /**
     * Logs a purchase as a billing event of type 2, with defaults applied before the type and
     * detail are set, under the LogContext from primary; failures are dropped.
     */
    public void handleResult(PurchaseDetail purchaseDetail) {
        try {
            Builder builder = TransportPayload.getDefaultInstance();
            builder.addItem((LogContext) this.primary);
            MessageBuilder eventBuilder = BillingEventMessage.newBuilder();
            eventBuilder.ensureMutable();
            BillingEventMessage.applyDefaults((BillingEventMessage) eventBuilder.instance);
            eventBuilder.ensureMutable();
            BillingEventMessage.setEventType((BillingEventMessage) eventBuilder.instance, 2);
            eventBuilder.ensureMutable();
            BillingEventMessage.setPurchaseDetail((BillingEventMessage) eventBuilder.instance, purchaseDetail);
            builder.ensureMutable();
            TransportPayload.setBytesValue((TransportPayload) builder.instance, (BillingEventMessage) eventBuilder.build());
            TransportPayload payload = (TransportPayload) builder.build();
            ((TransportLogger) this.secondary).log(payload);
        } catch (Throwable ignored) {
            int i = BundleFactory.logLevel;
        }
    }

    /**
     * Makes index i valid in the int table, marking every new slot -1. A null table is created
     * with max(i, 10) + 1 slots, so ensureCapacity(3) gives 11. An existing table doubles from its
     * current length until it exceeds i: length 11 and i = 30 gives 22, then 44.
     */
    public void ensureCapacity(int i) {
        int[] positions = (int[]) this.primary;
        if (positions == null) {
            int[] created = new int[Math.max(i, 10) + 1];
            this.primary = created;
            Arrays.fill(created, -1);
            return;
        }
        if (i >= positions.length) {
            int length;
            for (length = positions.length; length <= i; length *= 2) {}
            // Old entries are copied to the front of the new array, and only the slots past the
            // old length are filled with -1 below.
            System.arraycopy(positions, 0, this.primary = new int[length], 0, positions.length);
            int[] grown = (int[]) this.primary;
            Arrays.fill(grown, positions.length, grown.length, -1);
        }
    }

    /**
     * Moves forward through boundaries until the character just before one is not whitespace,
     * which makes it the end of a word. Example: "ab  cd" with boundaries 0, 2, 4, 6: from 2,
     * following gives 4 (charAt(3) is a space), then 6 (charAt(5) is 'd'), so the result is 6.
     */
    @Override
    public int nextWordEnd(int i) {
        do {
            i = ((TextBoundaryIterator) this.secondary).following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1)));
        return i;
    }

    /**
     * Returns -1 at the end of the text as well as when no boundary follows, since no word starts
     * there and charAt(length) would be out of range. Example: "ab  cd" from 2 gives 4 ('c'); from
     * 4, following gives 6, which equals the length, so the result is -1.
     */
    @Override
    public int nextWordStart(int i) {
        CharSequence text = (CharSequence) this.primary;
        do {
            i = ((TextBoundaryIterator) this.secondary).following(i);
            if (i == -1 || i == text.length()) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(i)));
        return i;
    }

    /**
     * Resets every slot to -1 but keeps the array size, and drops the item list; afterwards
     * insertGap and removeRange adjust no items, because secondary is null.
     */
    public void clear() {
        int[] positions = (int[]) this.primary;
        if (positions != null) {
            Arrays.fill(positions, -1);
        }
        this.secondary = null;
    }

    /**
     * Writes subscription i into the stored LogContext for good, then logs a copy of responseLog
     * whose flags have enabled set to z. A non-zero j only changes the timestamp on the copy that
     * is sent.
     */
    public void requestLocationUpdates(ResponseLog responseLog, int i, long j, boolean z) {
        try {
            MessageBuilder contextBuilder = (LogContextBuilder) ((LogContext) this.primary).toBuilder();
            contextBuilder.ensureMutable();
            LogContext.setSubscription((LogContext) contextBuilder.instance, i);
            // This replaces primary, so later calls also carry the new subscription, while the
            // timestamp below does not persist.
            this.primary = (LogContext) contextBuilder.build();
            MessageBuilder logBuilder = (ResponseLogBuilder) responseLog.toBuilder();
            MessageBuilder flagsBuilder = (ResponseFlagsBuilder) responseLog.getFlags().toBuilder();
            flagsBuilder.ensureMutable();
            ResponseFlags.setEnabled((ResponseFlags) flagsBuilder.instance, z);
            logBuilder.ensureMutable();
            ResponseLog.setFlags((ResponseLog) logBuilder.instance, (ResponseFlags) flagsBuilder.build());
            ResponseLog updated = (ResponseLog) logBuilder.build();
            LogContext request = (LogContext) this.primary;
            if (j != 0L) {
                LogContextBuilder timedBuilder = (LogContextBuilder) request.toBuilder();
                timedBuilder.setTimestamp(j);
                request = (LogContext) timedBuilder.build();
            }
            // sendRequest has its own catch; the outer one covers failures while building the
            // copies, such as a null responseLog.
            sendRequest(updated, request);
        } catch (Throwable ignored) {
            int i1 = BundleFactory.logLevel;
        }
    }

    /**
     * Answers a one-shot location request from primary and registers a cancel action with the
     * CancelSignal in secondary. It tries three routes in order: a callback transaction (92) when
     * the service reports location_updates_with_callback at version 1 or higher, then transaction
     * 87 when get_current_location is at version 2 or higher, and otherwise a location-update
     * listener registered for the request.
     */
    @Override
    public void accept(Object o, Object o2) throws RemoteException {
        TaskSource taskSource = (TaskSource) o2;
        LocationClient client = (LocationClient) o;
        CurrentLocationRequest request = (CurrentLocationRequest) this.primary;
        CancelSignal cancelSignal = (CancelSignal) this.secondary;
        // A null feature list skips both direct routes and goes straight to the listener route.
        ApiFeature[] features = client.getAvailableFeatures();
        RemoteCancelToken cancelToken = null;
        int useCallbackApi = 0;
        if (features != null) {
            int index = 0;
            ApiFeature feature;
            // Linear search by feature name; feature ends up null when no entry matches.
            while (true) {
                if (index >= features.length) {
                    feature = null;
                    break;
                }
                feature = features[index];
                if ("location_updates_with_callback".equals(feature.name)) {
                    break;
                }
                index++;
            }
            if (feature != null && feature.getVersion() >= 1L) {
                BinderProxy proxy = (LocationServiceProxy) client.getService();
                LocationResultBinder resultBinder = new LocationResultBinder(taskSource);
                ReceiverRegistration registration = new ReceiverRegistration(4, null, resultBinder, null, null);
                Parcel data = proxy.obtainData();
                ParcelHelper.writeTyped(data, request);
                ParcelHelper.writeTyped(data, registration);
                Parcel reply = proxy.transactAndReply(data, 92);
                // The reply may carry no binder, in which case the cancel action is built around a
                // null token.
                IBinder binder = reply.readStrongBinder();
                int transactionCode = CancelTokenStub.transactionCode;
                if (binder != null) {
                    // queryLocalInterface returns the object itself when the binder lives in this
                    // process; otherwise the binder is wrapped in a proxy under the same
                    // descriptor.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                    if (localInterface instanceof RemoteCancelToken) {
                        cancelToken = (RemoteCancelToken) localInterface;
                    } else {
                        cancelToken = new CancelTokenProxy(binder, "com.google.android.gms.common.internal.ICancelToken", 0);
                    }
                }
                // The reply is recycled only after its binder has been read.
                reply.recycle();
                cancelSignal.onCancel(new IndexedCallback(26, cancelToken));
                return;
            }
        }
        ApiFeature[] currentFeatures = client.getAvailableFeatures();
        if (currentFeatures != null) {
            int index = 0;
            ApiFeature feature;
            while (true) {
                if (index >= currentFeatures.length) {
                    feature = null;
                    break;
                }
                feature = currentFeatures[index];
                if ("get_current_location".equals(feature.name)) {
                    break;
                }
                index++;
            }
            if (feature != null && feature.getVersion() >= 2L) {
                BinderProxy proxy = (LocationServiceProxy) client.getService();
                LocationResultBinder resultBinder = new LocationResultBinder(taskSource);
                Parcel data = proxy.obtainData();
                ParcelHelper.writeTyped(data, request);
                data.writeStrongBinder(resultBinder);
                Parcel reply = proxy.transactAndReply(data, 87);
                IBinder binder = reply.readStrongBinder();
                int transactionCode = CancelTokenStub.transactionCode;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                    if (localInterface instanceof RemoteCancelToken) {
                        cancelToken = (RemoteCancelToken) localInterface;
                    } else {
                        cancelToken = new CancelTokenProxy(binder, "com.google.android.gms.common.internal.ICancelToken", 0);
                    }
                }
                reply.recycle();
                cancelSignal.onCancel(new IndexedAction(24, cancelToken));
                return;
            }
        }
        // Listener route: results go through the forwarder into taskSource, and a kind 16 delegate
        // holding the callback holder and taskSource is stored in the transport.
        LocationResultForwarder forwarder = new LocationResultForwarder(client, taskSource);
        CallbackHolder holder = new CallbackHolder(forwarder);
        ListenerKey key = holder.listenerKey;
        Objects.requireNonNull(key);
        TaggedDelegate removal = new TaggedDelegate(client, holder, taskSource);
        TaskSource registrationSource = new TaskSource();
        // The update request copies priority, duration, maximum age, granularity, bypass and work
        // source from the one-shot request, with zero intervals so updates are not held back.
        LocationRequestBuilder builder = new LocationRequestBuilder(request.priority, 0L);
        builder.minUpdateIntervalMillis = 0L;
        long durationMillis = request.durationMillis;
        // A duration of zero or less is rejected by this check before it is copied.
        Checks.checkArgument("durationMillis must be greater than 0", durationMillis > 0L);
        builder.durationMillis = durationMillis;
        builder.setMaxUpdateAgeMillis(request.maxUpdateAgeMillis);
        builder.setGranularity(request.granularity);
        builder.bypass = request.bypass;
        int throttleBehavior = request.throttleBehavior;
        int shownBehavior;
        int valid;
        // Throttle behaviour must be 0, 1 or 2; any other value, say 3, leaves valid at 0 and
        // throws IllegalArgumentException with 3 in the message.
        if (throttleBehavior != 0 && throttleBehavior != 1) {
            shownBehavior = 2;
            if (throttleBehavior != 2) {
                shownBehavior = throttleBehavior;
                valid = 0;
            } else {
                valid = 1;
            }
        } else {
            shownBehavior = throttleBehavior;
            valid = 1;
        }
        Object[] formatArgs = {shownBehavior};
        if (valid == 0) {
            throw new IllegalArgumentException(String.format("throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant",
                    formatArgs));
        }
        builder.throttleBehavior = throttleBehavior;
        builder.waitForAccurateLocation = true;
        builder.workSource = request.workSource;
        LocationRequest locationRequest = builder.build();
        ListenerKey registeredKey = holder.listenerKey;
        Objects.requireNonNull(registeredKey);
        // The feature list is read again here to pick which registration transaction to send.
        ApiFeature[] updateFeatures = client.getAvailableFeatures();
        if (updateFeatures != null) {
            int index = 0;
            ApiFeature feature;
            while (true) {
                if (index >= updateFeatures.length) {
                    feature = null;
                    break;
                }
                feature = updateFeatures[index];
                if ("location_updates_with_callback".equals(feature.name)) {
                    break;
                }
                index++;
            }
            if (feature != null && feature.getVersion() >= 1L) {
                useCallbackApi = 1;
            }
        }
        ListenerMap listenerMap = client.listeners;
        // The lookup, the put and the transaction happen under the map's lock, so two
        // registrations for one key cannot interleave.
        synchronized (listenerMap) {
            ListenerTransport existing = (ListenerTransport) listenerMap.get(registeredKey);
            // Without the callback API an existing registration for the key is an error; with it,
            // the old transport is handed to the new registration instead.
            if (existing != null && useCallbackApi == 0) {
                existing.delegate.getClass();
                throw new IllegalStateException();
            }
            ListenerTransport transport = new ListenerTransport(removal);
            listenerMap.put(registeredKey, transport);
            // Callback route: one-way transaction 88 carries the registration, the request and a
            // status callback tied to registrationSource; the other route sends transaction 59
            // with a wrapper whose expiry is Long.MAX_VALUE.
            if (useCallbackApi != 0) {
                BinderProxy proxy = (LocationServiceProxy) client.getService();
                String id = registeredKey.toIdString();
                ReceiverRegistration registration = new ReceiverRegistration(2, existing == null ? null : existing, transport,
                        null, id);
                StatusCallbackBinder statusCallback = new StatusCallbackBinder(null, registrationSource);
                Parcel data = proxy.obtainData();
                ParcelHelper.writeTyped(data, registration);
                ParcelHelper.writeTyped(data, locationRequest);
                data.writeStrongBinder(statusCallback);
                proxy.transactOneway(data, 88);
            } else {
                BinderProxy proxy = (LocationServiceProxy) client.getService();
                LocationRequestWrapper wrapper = new LocationRequestWrapper(locationRequest, null, false, false, false, false,
                        Long.MAX_VALUE);
                TaskResultCallback resultCallback = new TaskResultCallback(registrationSource, transport);
                String id = registeredKey.toIdString();
                LocationUpdateData updateData = new LocationUpdateData(1, wrapper, null, transport, null, resultCallback, id);
                Parcel data = proxy.obtainData();
                ParcelHelper.writeTyped(data, updateData);
                proxy.transactOneway(data, 59);
            }
        }
        // The completion listener runs on the immediate executor, and flushIfComplete covers a
        // task that finished before the listener was queued.
        TaskImpl task = registrationSource.task;
        IndexedCallback completion = new IndexedCallback(25, taskSource);
        task.getClass();
        CallbackExecutor executor = TaskExecutors.immediate;
        CompletionListenerEntry entry = new CompletionListenerEntry(executor, completion);
        task.listenerQueue.enqueue(entry);
        task.flushIfComplete();
        // On cancel, a kind 18 delegate runs run(), which removes the listener for this key from
        // the client.
        cancelSignal.onCancel(new TaggedDelegate(18, client, key));
    }

    /**
     * Kind 10 asks the operator in primary and, on a match, records the view in secondary[0] and
     * returns true. Other kinds handle folder icons only: they apply the mask when the folder asks
     * for one, rebuild previews for folders whose id is in the set in primary, and return false.
     */
    @Override
    public boolean applyToView(View view, CellItemInfo itemInfo) {
        switch (this.kind) {
            case 10:
                if (((ItemViewOperator) this.primary).applyToView(view, itemInfo)) {
                    ((View[]) this.secondary)[0] = view;
                    return true;
                }
                return false;
            default:
                if ((itemInfo instanceof FolderInfo) && (view instanceof FolderIcon)) {
                    FolderInfo folderInfo = (FolderInfo) itemInfo;
                    if (folderInfo.isMask) {
                        ((FolderIcon) view).titleWeatherText.applyMask(folderInfo.maskInfo.resolve(), true);
                    }
                    if (((HashSet) this.primary).contains(itemInfo.id)) {
                        // Previews are rebuilt from the folder's current contents and passed with
                        // the old items to onContentsChanged before the new builder replaces the
                        // old one.
                        FolderContentsBuilder contentsBuilder = new FolderContentsBuilder(null);
                        for (ShortcutInfo shortcutInfo : folderInfo.contents) {
                            contentsBuilder.addItem(((Workspace) this.secondary).previewLoader.loadPreview(shortcutInfo));
                        }
                        FolderIcon folderIcon = (FolderIcon) view;
                        folderIcon.onContentsChanged(folderIcon.contentsBuilder.getItems(), contentsBuilder.getItems());
                        folderIcon.contentsBuilder = contentsBuilder;
                    }
                }
                return false;
        }
    }

    /**
     * Kind 25 starts every listener taken from the scheduler and combines their futures under a
     * trace span; other kinds run the FutureSupplier in secondary with the TraceContext from
     * primary made current.
     */
    @Override
    public ListenableFuture call() throws ExecutionException {
        switch (this.kind) {
            case 25: {
                UpdateScheduler scheduler = (UpdateScheduler) this.secondary;
                String label = String.valueOf(scheduler.label);
                TraceSpan span = scheduler.tracer.beginSpan("Initialize ".concat(label));
                SharedSetHolder result;
                try {
                    // The first call takes the scheduler's listener list and leaves an empty list
                    // behind, under its lock; later calls reuse the list already kept in primary.
                    synchronized (scheduler.listenersLock) {
                        if (this.primary == null) {
                            this.primary = scheduler.listeners;
                            scheduler.listeners = Collections.EMPTY_LIST;
                        }
                    }
                    Collection futures = new ArrayList<>(((List) this.primary).size());
                    SchedulerContext schedulerContext = new SchedulerContext((UpdateScheduler) this.secondary);
                    Iterator iterator = ((List) this.primary).iterator();
                    while (iterator.hasNext()) {
                        SchedulerListener listener = (SchedulerListener) iterator.next();
                        // A listener that throws becomes a failed future, so one failure does not
                        // stop the remaining listeners from starting.
                        try {
                            futures.add(listener.apply(schedulerContext));
                        } catch (Exception e) {
                            futures.add(new FailedFuture(e));
                        }
                    }
                    FutureList allFutures = FutureList.copyOf(futures);
                    IndexedFunction combiner = new IndexedFunction(4, this);
                    result = new SharedSetHolder(allFutures, true);
                    result.task = new CombinerTask(result, combiner);
                    result.init();
                    span.attachTo(result);
                } catch (Throwable th) {
                    try {
                        span.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                span.close();
                return result;
            }
            default: {
                TraceContext traceContext = (TraceContext) this.primary;
                ThreadTraceState state = Tracing.currentState();
                // swap returns the context it replaced, so both the normal path and the failure
                // path can put it back.
                TraceContext previous = Tracing.swap(state, traceContext);
                FutureSupplier delegate = (FutureSupplier) this.secondary;
                ListenableFuture future;
                try {
                    future = delegate.call();
                } catch (Throwable th) {
                    try {
                        TraceExceptions.annotate(th);
                        throw th;
                    } finally {
                        Tracing.swap(state, previous);
                    }
                }
                Tracing.swap(state, previous);
                return future;
            }
        }
    }

    /**
     * Posts the text and drawable to the SmartspaceView in primary on the UI thread of the tracked
     * activity; when there is no tracker or no activity, the update is dropped.
     */
    public void postSmartspaceUpdate(String text, Drawable drawable) {
        ActivityTracker tracker = ActivityTracker.getInstance();
        Activity activity;
        if (tracker != null) {
            activity = tracker.activity;
        } else {
            activity = null;
        }
        if (activity != null) {
            SmartspaceView smartspaceView = (SmartspaceView) this.primary;
            Context context = (Context) this.secondary;
            activity.runOnUiThread(new SmartspaceUpdateTask(smartspaceView, text, drawable, context, 3));
        }
    }

    /**
     * Kind 22 hashes the bytes of the string in secondary followed by one zero byte and passes the
     * 16-byte result to the encoder of the ScriptContext in primary; other kinds encode the
     * Digester's digest.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 22: {
                ScriptContext context = (ScriptContext) this.primary;
                String input = (String) this.secondary;
                int seed = HashDefaults.seed;
                int width = HashBits.width;
                // getBytes() uses the platform default charset, so the digest depends on it for
                // non-ASCII input.
                Murmur3Hasher hasher = new Murmur3Hasher().putBytes(input.getBytes());
                ByteBuffer buffer = (ByteBuffer) hasher.buffer;
                // If fewer than 8 bytes are left in the buffer after the zero byte, the buffered
                // input is processed at once.
                buffer.put((byte) 0);
                if (buffer.remaining() < 8) {
                    hasher.processChunks();
                }
                // Adding an empty array changes nothing; processChunks then consumes full blocks
                // and leaves any partial tail in the buffer.
                Murmur3Hasher finalHasher = hasher.putBytes("".getBytes());
                finalHasher.processChunks();
                ByteBuffer tail = (ByteBuffer) finalHasher.buffer;
                // flip switches the buffer to reading, so remaining() is the count of tail bytes
                // not yet mixed in.
                tail.flip();
                // Mix the remaining tail bytes (fewer than 16) into the hash state.
                if (tail.remaining() > 0) {
                    int length = finalHasher.length;
                    finalHasher.length = tail.remaining() + length;
                    int remaining = tail.remaining();
                    long k2 = 0L;
                    long k1;
                    long acc6;
                    long acc5;
                    long acc4;
                    long acc3;
                    long acc2;
                    long acc1;
                    // Tail bytes are packed with byte 0 lowest: three bytes 0x61, 0x62, 0x00 give
                    // k1 = 0x00 << 16 ^ 0x62 << 8 ^ 0x61 = 0x6261. For 8 to 15 bytes, k1 is read
                    // with getLong and the bytes from index 8 fill k2.
                    switch (remaining) {
                        case 1:
                            acc1 = 0L;
                            k1 = acc1 ^ tail.get(0) & 0xff;
                            break;
                        case 2:
                            acc2 = 0L;
                            acc1 = acc2 ^ (long) (tail.get(1) & 0xff) << 8;
                            k1 = acc1 ^ tail.get(0) & 0xff;
                            break;
                        case 3:
                            acc3 = 0L;
                            acc2 = acc3 ^ (long) (tail.get(2) & 0xff) << 16;
                            acc1 = acc2 ^ (long) (tail.get(1) & 0xff) << 8;
                            k1 = acc1 ^ tail.get(0) & 0xff;
                            break;
                        case 4:
                            acc4 = 0L;
                            acc3 = acc4 ^ (long) (tail.get(3) & 0xff) << 24;
                            acc2 = acc3 ^ (long) (tail.get(2) & 0xff) << 16;
                            acc1 = acc2 ^ (long) (tail.get(1) & 0xff) << 8;
                            k1 = acc1 ^ tail.get(0) & 0xff;
                            break;
                        case 5:
                            acc5 = 0L;
                            acc4 = acc5 ^ (long) (tail.get(4) & 0xff) << 32;
                            acc3 = acc4 ^ (long) (tail.get(3) & 0xff) << 24;
                            acc2 = acc3 ^ (long) (tail.get(2) & 0xff) << 16;
                            acc1 = acc2 ^ (long) (tail.get(1) & 0xff) << 8;
                            k1 = acc1 ^ tail.get(0) & 0xff;
                            break;
                        case 6:
                            acc6 = 0L;
                            acc5 = (long) (tail.get(5) & 0xff) << 40 ^ acc6;
                            acc4 = acc5 ^ (long) (tail.get(4) & 0xff) << 32;
                            acc3 = acc4 ^ (long) (tail.get(3) & 0xff) << 24;
                            acc2 = acc3 ^ (long) (tail.get(2) & 0xff) << 16;
                            acc1 = acc2 ^ (long) (tail.get(1) & 0xff) << 8;
                            k1 = acc1 ^ tail.get(0) & 0xff;
                            break;
                        case 7:
                            acc6 = (long) (tail.get(6) & 0xff) << 48;
                            acc5 = (long) (tail.get(5) & 0xff) << 40 ^ acc6;
                            acc4 = acc5 ^ (long) (tail.get(4) & 0xff) << 32;
                            acc3 = acc4 ^ (long) (tail.get(3) & 0xff) << 24;
                            acc2 = acc3 ^ (long) (tail.get(2) & 0xff) << 16;
                            acc1 = acc2 ^ (long) (tail.get(1) & 0xff) << 8;
                            k1 = acc1 ^ tail.get(0) & 0xff;
                            break;
                        // Cases 15 down to 9 fall through on purpose, each adding one more byte to
                        // k2, before case 8 reads k1.
                        case 15:
                            k2 = (long) (tail.get(14) & 0xff) << 48;
                        case 14:
                            k2 ^= (long) (tail.get(13) & 0xff) << 40;
                        case 13:
                            k2 ^= (long) (tail.get(12) & 0xff) << 32;
                        case 12:
                            k2 ^= (long) (tail.get(11) & 0xff) << 24;
                        case 11:
                            k2 ^= (long) (tail.get(10) & 0xff) << 16;
                        case 10:
                            k2 ^= (long) (tail.get(9) & 0xff) << 8;
                        case 9:
                            k2 ^= (long) (tail.get(8) & 0xff);
                        case 8:
                            k1 = tail.getLong();
                            break;
                        // The guard above excludes 0, and only 1 to 15 are handled here; any other
                        // count throws AssertionError.
                        default:
                            throw new AssertionError("Should never get here.");
                    }
                    long h1 = finalHasher.h1;
                    // k1 is multiplied, rotated left by 31 and multiplied again before being xored
                    // into h1; k2 gets the same treatment with the constants swapped and rotation
                    // 33, and goes into h2.
                    finalHasher.h1 = Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L ^ h1;
                    finalHasher.h2 ^= Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
                    // Moving the position to the limit marks the tail as consumed.
                    tail.position(tail.limit());
                }
                // Finalization: combine both halves and apply the 64-bit avalanche mix.
                long h1 = finalHasher.h1;
                // The total length includes the tail bytes added above and is xored into both
                // halves.
                long totalLength = finalHasher.length;
                long h2 = totalLength ^ finalHasher.h2;
                long h1Sum = (h1 ^ totalLength) + h2;
                long h2Sum = h2 + h1Sum;
                // Each half gets xor-shift by 33, a multiply, xor-shift, a second multiply and a
                // final xor-shift; then h1 becomes the sum of both mixed halves and h2 the mixed
                // second half plus that new h1.
                long mixed1 = (h1Sum ^ h1Sum >>> 33) * -49064778989728563L;
                long mixed1b = (mixed1 ^ mixed1 >>> 33) * -4265267296055464877L;
                long mixed2 = (h2Sum ^ h2Sum >>> 33) * -49064778989728563L;
                long mixed2b = (mixed2 ^ mixed2 >>> 33) * -4265267296055464877L;
                long final2 = mixed2b ^ mixed2b >>> 33;
                finalHasher.h2 = final2 + (finalHasher.h1 = (mixed1b ^ mixed1b >>> 33) + final2);
                // The digest is h1 then h2, each as 8 little-endian bytes.
                byte[] digest = ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(finalHasher.h1)
                        .putLong(finalHasher.h2).array();
                digest.getClass();
                // The encoder receives a clone, not the array built above.
                byte[] copy = (byte[]) digest.clone();
                return ((ByteEncoder) context.encoder).encode(copy);
            }
            default: {
                ScriptContext context = (ScriptContext) this.primary;
                Digester digester = (Digester) this.secondary;
                return ((ByteEncoder) context.encoder).encode(digester.digest());
            }
        }
    }

    /**
     * Passes the value through to the ValueConverter in secondary.
     */
    @Override
    public Object convert(Object value) {
        return ((ValueConverter) this.secondary).convert(value);
    }

    /**
     * Same as requestLocationUpdates but leaves the stored LogContext unchanged: it only sets the
     * enabled flag on a copy of responseLog and optionally overrides the timestamp of the context
     * that is sent.
     */
    public void requestLocationUpdatesInternal(ResponseLog responseLog, long j, boolean z) {
        try {
            MessageBuilder logBuilder = (ResponseLogBuilder) responseLog.toBuilder();
            MessageBuilder flagsBuilder = (ResponseFlagsBuilder) responseLog.getFlags().toBuilder();
            flagsBuilder.ensureMutable();
            ResponseFlags.setEnabled((ResponseFlags) flagsBuilder.instance, z);
            logBuilder.ensureMutable();
            ResponseLog.setFlags((ResponseLog) logBuilder.instance, (ResponseFlags) flagsBuilder.build());
            ResponseLog updated = (ResponseLog) logBuilder.build();
            LogContext request = (LogContext) this.primary;
            if (j != 0L) {
                LogContextBuilder contextBuilder = (LogContextBuilder) request.toBuilder();
                contextBuilder.setTimestamp(j);
                request = (LogContext) contextBuilder.build();
            }
            sendRequest(updated, request);
        } catch (Throwable ignored) {
            int i = BundleFactory.logLevel;
        }
    }

    /**
     * Forwards the event to the interceptor in primary. A RemoteException is logged as a warning
     * through the service's store when that store is non-null, and is otherwise dropped.
     */
    public void logEvent(String str, String str2, Bundle bundle, long j) {
        try {
            ((EventInterceptor) this.primary).interceptEvent(str, str2, bundle, j);
        } catch (RemoteException e) {
            Store store = ((AppMeasurementDynamiteService) this.secondary).dQ1xdYremJkrMZgy;
            if (store != null) {
                MeasurementLogger logger = store.logger;
                // The logger has to pass checkInitialized before its warn channel is used.
                Store.checkInitialized(logger);
                logger.warn.logThrowable(e, "Event interceptor threw exception");
            }
        }
    }

    /**
     * Runs each handler in primary in ascending key order with the same context value, cloning the
     * scope before each one. If a handler returns a non-signal value, or a signal whose ordinal is
     * 2, the scope is restored; any other signal keeps the handler's changes. The followers in
     * secondary then run in key order, and their results change nothing.
     */
    public void dispatchToHandlers(ScriptEnvironment environment, ScriptContext scriptContext) {
        ContextValue contextValue = new ContextValue(scriptContext);
        AbstractMap handlers = (TreeMap) this.primary;
        for (Integer num : (Set<Integer>) handlers.keySet()) {
            ScriptScope savedScope = ((ScriptScope) scriptContext.scope).clone();
            ScriptValue value = ((ScriptFunction) handlers.get(num)).invoke(environment, Collections.singletonList(contextValue));
            int signal;
            if (value instanceof ControlSignal) {
                signal = ScriptRuntime.signalOrdinal(((ControlSignal) value).signal);
            } else {
                signal = -1;
            }
            // The continue skips the restore, so the scope changes made by this handler stay in
            // place.
            if (signal != 2 && signal != -1) {
                continue;
            }
            scriptContext.scope = savedScope;
        }
        AbstractMap followers = (TreeMap) this.secondary;
        Iterator iterator = followers.keySet().iterator();
        while (iterator.hasNext()) {
            ScriptValue value = ((ScriptFunction) followers.get((Integer) iterator.next()))
                    .invoke(environment, Collections.singletonList(contextValue));
            if (value instanceof ControlSignal) {
                ScriptRuntime.signalOrdinal(((ControlSignal) value).signal);
            }
        }
    }

    /**
     * Keys each operator by the decimal string of its code, for example code 12 gives "12"; that
     * is the form resolveNode looks names up in.
     */
    public void registerOperators(OperatorGroup group) {
        Iterator it = group.operators.iterator();
        while (it.hasNext()) {
            String code = Integer.valueOf(((OperatorCode) it.next()).code).toString();
            ((HashMap) this.primary).put(code, group);
        }
    }

    /**
     * After a failed trigger registration, puts the trigger from primary back into the pending set
     * and schedules a retry after retryDelaySeconds, doubling the delay each time. Once the delay
     * exceeds the configured maximum, it is reset to 1 and nothing is scheduled. Example with a
     * maximum of 8: retries wait 1, 2, 4 and 8 seconds; the next failure sees 16 and resets.
     */
    public void retryOnError(Throwable th) {
        TriggerRegistrar registrar = (TriggerRegistrar) this.secondary;
        registrar.checkOnWorker();
        Store store = (Store) registrar.store;
        // registering is cleared before the trigger is requeued, so a later attempt can start.
        registrar.registering = false;
        registrar.pendingTriggers().add((TriggerUri) this.primary);
        int maxDelay = (Integer) ConfigFlags.maxTriggerRetryDelay.get(null);
        if (registrar.retryDelaySeconds > maxDelay) {
            registrar.retryDelaySeconds = 1;
            MeasurementLogger logger = store.logger;
            Store.checkInitialized(logger);
            logger.warn.logPair(MeasurementLogger.safeArg(store.getIdentity().getAppId()), MeasurementLogger.safeArg(th.toString()),
                    "registerTriggerAsync failed. May try later. App ID, throwable");
            return;
        }
        MeasurementLogger logger = store.logger;
        Store.checkInitialized(logger);
        logger.warn.logTriple("registerTriggerAsync failed. App ID, delay in seconds, throwable",
                MeasurementLogger.safeArg(store.getIdentity().getAppId()),
                MeasurementLogger.safeArg(String.valueOf(registrar.retryDelaySeconds)),
                MeasurementLogger.safeArg(th.toString()));
        int delaySeconds = registrar.retryDelaySeconds;
        DelayedTask retryTask = registrar.retryTask;
        // The retry task is created on first use and reused afterwards, so rescheduling reuses one
        // task.
        if (retryTask == null) {
            retryTask = new DelayedTask(registrar, store, 1);
            registrar.retryTask = retryTask;
        }
        // The delay is in seconds; the task takes milliseconds, so a delay of 4 schedules 4000 ms.
        retryTask.schedule(delaySeconds * 1000L);
        int current = registrar.retryDelaySeconds;
        registrar.retryDelaySeconds = current + current;
    }

    /**
     * Stores subscription i into primary for good and logs responseLog unchanged, with a non-zero
     * j overriding the timestamp on the copy sent.
     */
    public void requestLocation(ResponseLog responseLog, int i, long j) {
        try {
            MessageBuilder contextBuilder = (LogContextBuilder) ((LogContext) this.primary).toBuilder();
            contextBuilder.ensureMutable();
            LogContext.setSubscription((LogContext) contextBuilder.instance, i);
            LogContext request = (LogContext) contextBuilder.build();
            this.primary = request;
            if (j != 0L) {
                LogContextBuilder timedBuilder = (LogContextBuilder) request.toBuilder();
                timedBuilder.setTimestamp(j);
                request = (LogContext) timedBuilder.build();
            }
            sendRequest(responseLog, request);
        } catch (Throwable ignored) {
            int i1 = BundleFactory.logLevel;
        }
    }

    /**
     * Steps back until the character before a boundary is not whitespace, which makes that
     * boundary a word end; reaching boundary 0 returns -1. Example: "ab  cd" from 6: preceding
     * gives 4 (charAt(3) is a space), then 2 (charAt(1) is 'b'), so the result is 2.
     */
    @Override
    public int previousWordEnd(int i) {
        do {
            i = ((TextBoundaryIterator) this.secondary).preceding(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1)));
        return i;
    }

    /**
     * Evaluates a FunctionCall with the group registered under its name, falling back to the group
     * in secondary for unknown names; any other value is returned unchanged.
     */
    public ScriptValue resolveNode(ScriptEnvironment environment, ScriptValue value) {
        ScriptRuntime.checkEnvironment(environment);
        if (value instanceof FunctionCall) {
            FunctionCall functionCall = (FunctionCall) value;
            ArrayList arguments = functionCall.arguments;
            String name = functionCall.name;
            Map groups = (HashMap) this.primary;
            return (groups.containsKey(name)
                    ? (OperatorGroup) groups.get(name)
                    : (OperatorGroup) this.secondary)
                    .evaluate(name, environment, arguments);
        }
        return value;
    }

    /**
     * Kind 8 prints the two bounds and kind 26 wraps the delegate's text; the other kinds use the
     * default Object form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
            case 26: {
                FutureSupplier delegate = (FutureSupplier) this.secondary;
                int length = delegate.toString().length();
                // The extra 14 characters are the 13 of "propagating=[" plus the closing bracket.
                StringBuilder sb = new StringBuilder(length + 14);
                sb.append("propagating=[");
                sb.append(delegate);
                sb.append("]");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    public ListenerKey getListenerKey() {
        return (ListenerKey) this.primary;
    }

    /**
     * The slots are filled in reverse order compared with the three-argument constructor: obj2
     * goes to primary and obj to secondary.
     */
    public TaggedDelegate(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.primary = obj2;
        this.secondary = obj;
    }

    /**
     * Both slots stay null; for the int table this lets ensureCapacity create the array on first
     * use.
     */
    public TaggedDelegate(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Kind 17: if the transport runtime cannot be set up, the logger is marked disabled instead of
     * failing construction, so the logging methods can still be called.
     */
    public TaggedDelegate(Context context, LogContext logContext) {
        this.kind = 17;
        TransportLogger transportLogger = new TransportLogger();
        try {
            TransportRuntime.initialize(context);
            transportLogger.transport = TransportRuntime.getInstance()
                    .forDestination(LogDestinations.standard)
                    .getTransport("PLAY_BILLING_LIBRARY", new PayloadEncoding("proto"), new IndexedTransformer(7));
        } catch (Throwable ignored) {
            transportLogger.disabled = true;
        }
        this.secondary = transportLogger;
        this.primary = logContext;
    }

    /**
     * Kind 19 keeps the settings watcher in secondary and registers a listener wrapping this
     * delegate through P40JNmHTff; primary starts as an empty set.
     */
    public TaggedDelegate(AppMeasurementSdk appMeasurementSdk, AssistantSettingsWatcher assistantSettingsWatcher) {
        this.kind = 19;
        this.secondary = assistantSettingsWatcher;
        appMeasurementSdk.P40JNmHTff(new MeasurementEventListener(this));
        this.primary = new HashSet<>();
    }

    /**
     * Kind 16 keeps the callback holder in primary and the task source in secondary, and
     * getListenerKey reads primary.
     */
    public TaggedDelegate(LocationClient client, CallbackHolder callbackHolder, TaskSource taskSource) {
        this.kind = 16;
        this.primary = callbackHolder;
        this.secondary = taskSource;
    }

    /**
     * Kind 25 leaves primary null, so the first call to call() takes the scheduler's listeners.
     */
    public TaggedDelegate(UpdateScheduler updateScheduler) {
        this.kind = 25;
        this.secondary = updateScheduler;
    }

    /**
     * General constructor: the two objects go to the slots in the order given.
     */
    public TaggedDelegate(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Kind 8 keeps the lower and upper bounds for toString.
     */
    public TaggedDelegate(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 8;
        this.primary = BoundsCompat.getLowerBound(bounds);
        this.secondary = BoundsCompat.getUpperBound(bounds);
    }
}
