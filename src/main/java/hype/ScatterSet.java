package hype;

import java.util.Arrays;
import java.util.Objects;

/**
 * A set of values in slots: elements holds the values, and controlBytes one control
 * byte a slot, eight to a long, with one long more at the end. A byte below 128 marks a full slot
 * and 0x80 an empty one.
 */
public final class ScatterSet {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public Object[] elements = new Object[8];
    public long[] controlBytes = {EMPTY_GROUP, EMPTY_GROUP};

    /** Adds value unless it is there; tells whether it was added. */
    public boolean add(Object value) {
        int free = -1;
        for (int slot = 0; slot < elements.length; slot++) {
            if (full(slot)) {
                if (Objects.equals(elements[slot], value)) {
                    return false;
                }
            } else if (free < 0) {
                free = slot;
            }
        }
        if (free < 0) {
            free = elements.length;
            elements = Arrays.copyOf(elements, free * 2);
            long[] control = Arrays.copyOf(controlBytes, free * 2 / 8 + 1);
            Arrays.fill(control, controlBytes.length - 1, control.length, EMPTY_GROUP);
            controlBytes = control;
        }
        elements[free] = value;
        controlBytes[free >> 3] &= ~(0x80L << ((free & 7) << 3));
        return true;
    }

    private boolean full(int slot) {
        return ((controlBytes[slot >> 3] >> ((slot & 7) << 3)) & 0xffL) < 128L;
    }
}
