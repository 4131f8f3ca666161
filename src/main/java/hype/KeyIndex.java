package hype;

import java.util.HashSet;

/**
 * The keys that a tracker holds entries for.
 */
public final class KeyIndex {
    public final HashSet<NodeKey> keys = new HashSet<>();

    public void discard(NodeKey key) {
        keys.remove(key);
    }
}
