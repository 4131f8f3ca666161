package hype;

import java.util.HashMap;

/**
 * A table's anchors by group address.
 */
public final class IntAnchorMap extends HashMap<Integer, Object> {

    /** Makes room for addresses up to the given one; the map grows by itself, so nothing is done. */
    public void ensureCapacity(int address) {
    }
}
