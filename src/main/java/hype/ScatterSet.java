package hype;

import java.util.Arrays;
import java.util.Objects;

/**
 * A set of values in slots: CQNIiBaxvrETfKNeeG2U holds the values, and P40JNmHTff one control
 * byte a slot, eight to a long, with one long more at the end. A byte below 128 marks a full slot
 * and 0x80 an empty one.
 */
public final class ScatterSet {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public Object[] CQNIiBaxvrETfKNeeG2U = new Object[8];
    public long[] P40JNmHTff = {EMPTY_GROUP, EMPTY_GROUP};

    /** Adds value unless it is there; tells whether it was added. */
    public boolean P40JNmHTff(Object value) {
        int free = -1;
        for (int slot = 0; slot < CQNIiBaxvrETfKNeeG2U.length; slot++) {
            if (full(slot)) {
                if (Objects.equals(CQNIiBaxvrETfKNeeG2U[slot], value)) {
                    return false;
                }
            } else if (free < 0) {
                free = slot;
            }
        }
        if (free < 0) {
            free = CQNIiBaxvrETfKNeeG2U.length;
            CQNIiBaxvrETfKNeeG2U = Arrays.copyOf(CQNIiBaxvrETfKNeeG2U, free * 2);
            long[] control = Arrays.copyOf(P40JNmHTff, free * 2 / 8 + 1);
            Arrays.fill(control, P40JNmHTff.length - 1, control.length, EMPTY_GROUP);
            P40JNmHTff = control;
        }
        CQNIiBaxvrETfKNeeG2U[free] = value;
        P40JNmHTff[free >> 3] &= ~(0x80L << ((free & 7) << 3));
        return true;
    }

    private boolean full(int slot) {
        return ((P40JNmHTff[slot >> 3] >> ((slot & 7) << 3)) & 0xffL) < 128L;
    }
}
