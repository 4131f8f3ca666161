package hype;

import java.lang.ref.Reference;

/**
 * A table of references to values, by slot; slots of cleared references read as empty.
 */
public final class ReferenceTable {
    private Reference[] slots;

    public ReferenceTable(Reference[] slots) {
        this.slots = slots;
    }

    /** The value in {@code slot}, or null when it is empty or its value was collected. */
    public Object get(int slot) {
        Reference reference = slot < slots.length ? slots[slot] : null;
        return reference == null ? null : reference.get();
    }

    public void put(int slot, Reference reference) {
        if (slot >= slots.length) {
            Reference[] grown = new Reference[Math.max(slot + 1, slots.length * 2)];
            System.arraycopy(slots, 0, grown, 0, slots.length);
            slots = grown;
        }
        slots[slot] = reference;
    }
}
