package hype;

import java.util.HashMap;

/**
 * A table's {@link AnchorData} by anchor.
 */
public final class AnchorDataMap extends HashMap<Object, Object> {

    /** Drops the entry of the anchor, if there is one. */
    public void discard(Object anchor) {
        remove(anchor);
    }
}
