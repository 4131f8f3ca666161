package hype;

/**
 * A state that snapshots keep apart: each snapshot that writes it writes a record of its own, by
 * its id, and a snapshot reads the newest record that it may see. Read and written in the current
 * snapshot ({@link NodeRegistry#current()}).
 */
public final class MutableValueHolder implements MutableValue {

    /** A value as of a snapshot id. */
    public static final class Record {
        public final long id;
        public Object value;
        public final Record next;

        Record(long id, Object value, Record next) {
            this.id = id;
            this.value = value;
            this.next = next;
        }
    }

    private final SnapshotPolicy policy;
    private Record first;

    public MutableValueHolder(Object value, SnapshotPolicy policy) {
        this.policy = policy;
        write(NodeRegistry.current(), value);
    }

    public SnapshotPolicy getPolicy() {
        return policy;
    }

    @Override
    public Object getValue() {
        TreeNode snapshot = NodeRegistry.current();
        return readable(snapshot.getKey(), snapshot.getSpans()).value;
    }

    @Override
    public void setValue(Object value) {
        TreeNode snapshot = NodeRegistry.current();
        Record current = readable(snapshot.getKey(), snapshot.getSpans());
        if (current == null || !policy.equivalent(current.value, value)) {
            write(snapshot, value);
        }
    }

    private void write(TreeNode snapshot, Object value) {
        NodeRegistry.enter(snapshot);
        writeRecord(snapshot.getKey(), value);
        if (snapshot.pendingRef == null) {
            snapshot.pendingRef = new PendingRef();
        }
        snapshot.pendingRef.add(this);
    }

    /** The newest record of an id up to {@code id} that is not one of {@code invalid}; or null. */
    public Record readable(long id, TreeSpans invalid) {
        Record found = null;
        for (Record record = first; record != null; record = record.next) {
            if (record.id <= id && !invalid.contains(record.id) && (found == null || record.id > found.id)) {
                found = record;
            }
        }
        return found;
    }

    /** Sets the record of the id, made when there is none. */
    public void writeRecord(long id, Object value) {
        synchronized (NodeRegistry.LOCK) {
            for (Record record = first; record != null; record = record.next) {
                if (record.id == id) {
                    record.value = value;
                    return;
                }
            }
            first = new Record(id, value, first);
        }
    }

    /**
     * Joins the value that was applied meanwhile (current) and the one being applied, both
     * changed from previous: the applied one when they are equivalent, else the policy's merge,
     * null when it has none.
     */
    public Object merge(Record previous, Record current, Record applied) {
        if (policy.equivalent(current.value, applied.value)) {
            return applied.value;
        }
        return previous == null ? null : policy.merge(previous.value, current.value, applied.value);
    }
}
