package hype;

import java.util.Comparator;
import java.util.TreeMap;

/**
 * Values by their keys, in the order of its policy.
 */
public final class KeyedStore extends TreeMap {
    public KeyedStore(Comparator policy) {
        super(policy);
    }
}
