/*
 * Holds one application's queue record in memory as public fields, with getters and setters that
 * first confirm the store's lock is initialized and owned by the caller. Each setter compares the
 * new value with the old one and raises the dirty flag only on a real change, so callers can ask
 * isDirty whether the record needs writing back. No method here lowers that flag again.
 * advanceIndexes moves the read and delivery indexes together, wrapping each past the int range
 * and logging a warning through the store's logger.
 */
package hype;

import android.text.TextUtils;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method, reads included, starts with the same initialization and owner check on store.lock,
 * so callers must hold that lock for any access through these methods.
 */
public final class SyncQueue {

    public boolean hidden;

    public byte[] payload;

    public long sizeBytes;

    public long writeIndex;

    public Long limit;

    public Long quota;

    public long offset;

    public int flags;

    public long window;

    public long cursor;

    public String label;

    public int level;

    public long ackTime;

    public long lastSeen;

    public long sequence;

    public String title;

    public long nextId;

    public String kind;

    public String owner;

    public String url;

    public long budget;

    public long version;

    /**
     * Advanced by one for every call to {@link #advanceIndexes(long)}.
     */
    public long deliveryIndex;

    public long deadline;

    public long created;

    public boolean synced;

    public int priority;

    public long lastAck;

    public long baseId;

    /**
     * Set whenever a setter changes a value, so the record needs saving.
     */
    public boolean dirty;

    public String description;

    public String host;

    public boolean closed;

    public int count;

    public String key;

    /**
     * Filled only by setItems with a fresh copy, so later edits to the caller's list never reach
     * it; null when null was passed.
     */
    public ArrayList<String> items;

    /**
     * Handed out once by {@link #consumeToken()}.
     */
    public String token;

    public Boolean enabled;

    public boolean pending;

    public String path;

    /**
     * setReadIndex rejects negative values for this field, while advanceIndexes adds to it and
     * wraps it once it passes the int maximum.
     */
    public long readIndex;

    public long timestamp;

    public long stamp;

    public long maxCount;

    /**
     * Supplies the lock checked by every method and, in advanceIndexes, the logger used for
     * overflow warnings.
     */
    public final Store store;

    /**
     * Checked to be non-empty at construction and never reassigned; advanceIndexes passes it to
     * both overflow warnings.
     */
    public final String appId;

    /**
     * Constructs a new queue descriptor for the given application.
     *
     * @param store The store housing the queue.
     * @param appId The id of the application the queue is serving.
     */
    public SyncQueue(Store store, String appId) {

        // A null store or an empty app id is rejected before any field is assigned.
        Preconditions.checkNotNull(store);
        Preconditions.checkNotEmpty(appId);

        this.store = store;
        this.appId = appId;

        // The lock is checked after the fields are set, so creating a queue also requires the
        // caller to own an initialized store lock.
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
    }

    /**
     * Stores a copy of the given ids, or null.
     *
     * @param ids The ids of all items in the queue.
     */
    public final void setItems(List<String> ids) {

        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();

        // Objects.equals compares the lists element by element, so an equal list leaves dirty and
        // the existing copy untouched; null matches only null.
        if (!Objects.equals(items, ids)) {

            dirty = true;
            // Copying into a new ArrayList keeps the stored list separate from the caller's.
            items = ids != null ? new ArrayList<>(ids) : null;
        }
    }

    public final String getLabel() {

        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        return label;
    }

    public final void setCreated(long created) {

        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        // The |= form keeps an earlier true: setting a field back to its old value after a change
        // does not clear dirty.
        dirty |= this.created != created;
        this.created = created;
    }

    public final long getTimestamp() {

        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        return timestamp;
    }

    public final String getKind() {

        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        return this.kind;
    }

    public final boolean isClosed() {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        return closed;
    }

    public final void setVersion(long newVersion) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= version != newVersion;
        this.version = newVersion;
    }

    public final void setWriteIndex(long newIdx) {

        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= writeIndex != newIdx;
        writeIndex = newIdx;
    }

    public final String getTitle() {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        return title;
    }

    public final void setKey(String value) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        // Objects.equals treats two nulls as equal and compares strings by content, so null to
        // null or an equal string is not a change.
        dirty |= !Objects.equals(key, value);
        this.key = value;
    }

    public final void setToken(String value) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        // consumeToken clears the token through this method, so null is an expected value here.
        dirty |= !Objects.equals(token, value);
        this.token = value;
    }

    public final void setPending(boolean value) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= pending != value;
        this.pending = value;
    }

    public final void setOffset(long value) {

        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= offset != value;
        offset = value;
    }

    /**
     * Returns the boxed value, which is null until something assigns it.
     */
    public final Boolean getEnabled() {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        return enabled;
    }

    public final void setCursor(long value) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= cursor != value;
        cursor = value;
    }

    public final void setBudget(long maxWindow) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= budget != maxWindow;
        budget = maxWindow;
    }

    public final void setOwner(String user) {

        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= !Objects.equals(owner, user);
        this.owner = user;
    }

    public final void setAckTime(long time) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= ackTime != time;
        ackTime = time;
    }

    public final void setHost(String value) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= !Objects.equals(host, value);
        this.host = value;
    }

    public final void setNextId(long value) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= nextId != value;
        nextId = value;
    }

    public final void setReadIndex(long idx) {
        // A negative index is rejected before the lock is even examined; zero is accepted.
        Preconditions.checkArgument(idx >= 0L);
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();

        dirty |= readIndex != idx;
        readIndex = idx;
    }

    public final void setTimestamp(long t) {

        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= timestamp != t;
        timestamp = t;
    }

    /**
     * Adds the given amount to the read index and advances the delivery
     * index by one. Either index restarts when it would exceed the int range.
     *
     * @param count The amount to add to the read index.
     */
    public final void advanceIndexes(long count) {

        Store store = this.store;
        StoreLock lock = store.lock;
        MeasurementLogger logger = store.logger;
        Store.checkInitialized(lock);
        lock.checkOwner();
        // The sum is formed in long arithmetic, so it can pass the int maximum without overflowing
        // and still be tested below.
        long nextReadIndex = readIndex + count;
        String appId = this.appId;
        // Past the int maximum the read index restarts at count minus one: with readIndex
        // 2147483640 and count 10, the sum 2147483650 is too large and the new value becomes 9.
        if (nextReadIndex > 2147483647L) {
            Store.checkInitialized(logger);
            logger.warn.log(MeasurementLogger.safeArg(appId),
                    "Bundle index overflow. appId");
            nextReadIndex = -1L + count;
        }
        // The delivery index moves by exactly one per call whatever count is; from 2147483647 the
        // next value would be 2147483648, so it wraps to 0.
        long nextDeliveryIndex = deliveryIndex + 1L;
        if (nextDeliveryIndex > 2147483647L) {
            // The logger is checked only on the path that actually needs to warn.
            Store.checkInitialized(logger);
            logger.warn.log(MeasurementLogger.safeArg(appId),
                    "Delivery index overflow. appId");
            nextDeliveryIndex = 0L;
        }
        // dirty is set outright because the delivery index always changes, either by one or by
        // wrapping to 0. Both new values are worked out before either field is written.
        dirty = true;
        readIndex = nextReadIndex;
        deliveryIndex = nextDeliveryIndex;
    }

    /**
     * Returns the current token and clears it.
     *
     * @return The token, or null if none.
     */
    public final String consumeToken() {

        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();

        // The token is read before clearing, so the caller receives the old value and a second
        // call returns null.
        String result = this.token;

        // setToken repeats the lock check and raises dirty only if a token was present.
        setToken(null);

        return result;
    }

    public final String getUrl() {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        return url;
    }

    public final void setDeadline(long value) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= deadline != value;
        deadline = value;
    }

    public final void setKind(String s) {

        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= !Objects.equals(kind, s);
        this.kind = s;
    }

    public final void setFlags(int newFlags) {

        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= flags != newFlags;
        flags = newFlags;
    }

    public final String getAppId() {

        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        return this.appId;
    }

    /**
     * Compares against the field, not the parameter, because the parameter shadows it.
     */
    public final void setSize(long sizeBytes) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= this.sizeBytes != sizeBytes;
        this.sizeBytes = sizeBytes;
    }

    public final String getHost() {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        return host;
    }

    public final void setStamp(long newStamp) {

        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= stamp != newStamp;
        stamp = newStamp;
    }

    public final void setUrl(String value) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= !Objects.equals(url, value);
        this.url = value;
    }

    public final void setWindow(long value) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= window != value;
        window = value;
    }

    public final void setSequence(long value) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= sequence != value;
        sequence = value;
    }

    /**
     * Stores the label, treating an empty one as null.
     *
     * @param newLabel The new label to use.
     */
    public final void setLabel(String newLabel) {

        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();

        // Empty and null both become null, so replacing null with an empty string is not a change,
        // and a label stored here is never empty.
        if (true == TextUtils.isEmpty(newLabel)) {
            newLabel = null;
        }

        // The comparison uses the already normalized value, so only a real difference marks the
        // record dirty.
        dirty |= !Objects.equals(label, newLabel);

        this.label = newLabel;
    }

    public final void setMaxCount(long msgCount) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= maxCount != msgCount;
        maxCount = msgCount;
    }

    public final String getDescription() {

        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        return description;
    }

    public final long getStamp() {

        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        return stamp;
    }

    public final void setPriority(int value) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= priority != value;
        priority = value;
    }

    /**
     * Once any setter has recorded a change this stays true, since no method here resets the flag.
     */
    public final boolean isDirty() {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        return dirty;
    }

    public final int getCount() {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        return count;
    }

    public final void setLastAck(long value) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= lastAck != value;
        lastAck = value;
    }

    /**
     * Writes the value exactly as given: unlike advanceIndexes it applies no int-range wrap and
     * logs nothing.
     */
    public final void setDeliveryIndex(long value) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        // Marks dirty only on a change, whereas advanceIndexes always marks it.
        dirty |= deliveryIndex != value;
        deliveryIndex = value;
    }

    /**
     * Follows the same compare-then-assign rule as the other setters, so assigning the current
     * value leaves dirty as it was.
     */
    public final void setLastSeen(long value) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= lastSeen != value;
        lastSeen = value;
    }

    /**
     * Any long is accepted here, including negative values, with no range check.
     */
    public final void setBaseId(long value) {
        StoreLock lock = store.lock;
        Store.checkInitialized(lock);
        lock.checkOwner();
        dirty |= baseId != value;
        baseId = value;
    }
}
