/*
 * entrySet is the map's one view: the first arrayEntryCount array entries, then the overflow map's
 * entries. AbstractMap builds get, containsKey, equals and hashCode on that view. Iteration works
 * on a list copied when the iterator is made.
 */
package hype;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A sorted map of a message's extension fields: its first entries in an array part, the rest in
 * an overflow map (kept ascending and descending). Equal as maps when their entries are equal.
 */
public final class FieldMap extends AbstractMap<Object, Object> {
    public final List<Entry> arrayEntries = new ArrayList<>();
    /**
     * Array entries at or past this index are not in the map.
     */
    public int arrayEntryCount;
    /**
     * Starts as the shared empty map so size and iteration work before anything overflows.
     */
    public Map overflowEntries = Collections.EMPTY_MAP;
    public Map descendingOverflowEntries = Collections.EMPTY_MAP;
    public boolean isImmutable;

    public Entry getArrayEntry(int index) {
        return arrayEntries.get(index);
    }

    public Set<Map.Entry> getOverflowEntries() {
        return overflowEntries.entrySet();
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                // The list is a snapshot, so changes made after the iterator exists don't reach
                // it. Its remove throws, but array entries are the live objects, so setValue still
                // changes them.
                List<Map.Entry<Object, Object>> all = new ArrayList<>(arrayEntries.subList(0, arrayEntryCount));
                all.addAll(overflowEntries.entrySet());
                return Collections.unmodifiableList(all).iterator();
            }

            @Override
            public int size() {
                // Counted without building the list; AbstractMap's size and isEmpty read it.
                return arrayEntryCount + overflowEntries.size();
            }
        };
    }

    /** An entry of the array part. */
    public static final class Entry implements Map.Entry<Object, Object> {
        public final Object key;
        public Object value;

        public Entry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public Object setValue(Object value) {
            Object old = this.value;
            this.value = value;
            return old;
        }

        @Override
        public boolean equals(Object o) {
            // Matches any Map.Entry with equal key and value, nulls included, so maps of other
            // types can equal this one.
            return o instanceof Map.Entry && Objects.equals(key, ((Map.Entry) o).getKey())
                    && Objects.equals(value, ((Map.Entry) o).getValue());
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(key) ^ Objects.hashCode(value);
        }
    }
}
