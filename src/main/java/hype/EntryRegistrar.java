/*
 * Keeps entries by key in a raw, unsynchronized hash map.
 */
package hype;

import java.util.HashMap;
import java.util.Map;

/**
 * Entries by key.
 */
public class EntryRegistrar {
    public final Map entries = new HashMap();
}
