package hype;

import java.util.Arrays;

/**
 * A map by open addressing, its slots in groups of eight. Each slot has a control byte in
 * metadata, eight to a long from the low byte: 0x80 an empty slot, below 0x80 a full one (seven
 * bits of its key's hash). The capacity is one less than a power of two, and a last byte of 0xFF
 * ends the slots.
 */
public final class ObjectMap {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public Object[] startKeys;
    public Object[] values;
    public long[] metadata;
    private int size;

    public ObjectMap() {
        allocate(7);
    }

    private void allocate(int capacity) {
        startKeys = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 1 + 7 + 7) / 8];
        Arrays.fill(metadata, EMPTY_GROUP);
        setControl(capacity, 0xFF);
    }

    private int control(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xFFL << shift) | (long) value << shift;
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot >= 0 && control(slot) < 0x80 ? values[slot] : null;
    }

    public void put(Object key, Object value) {
        if ((size + 1) * 8 > startKeys.length * 7) {
            Object[] oldKeys = startKeys;
            Object[] oldValues = values;
            long[] oldMetadata = metadata;
            allocate(oldKeys.length * 2 + 1);
            size = 0;
            for (int i = 0; i < oldKeys.length; i++) {
                if ((oldMetadata[i >> 3] >>> ((i & 7) << 3) & 0x80) == 0) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
        }
        int slot = find(key);
        if (control(slot) >= 0x80) {
            size++;
            startKeys[slot] = key;
            setControl(slot, key == null ? 0 : key.hashCode() & 0x7F);
        }
        values[slot] = value;
    }

    /** The key's slot, else the empty one where it would go. */
    private int find(Object key) {
        int capacity = startKeys.length;
        int slot = Math.floorMod(key == null ? 0 : key.hashCode(), capacity);
        while (control(slot) < 0x80 && !ComparisonUtils.areEqual(startKeys[slot], key)) {
            slot = (slot + 1) % capacity;
        }
        return slot;
    }
}
