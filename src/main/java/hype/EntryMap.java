package hype;

import java.util.HashMap;

/**
 * A tracker's entries by key.
 */
public final class EntryMap {
    public final HashMap<NodeKey, TrackedEntry> entries = new HashMap<>();

    public Object lookup(NodeKey key) {
        return entries.get(key);
    }
}
