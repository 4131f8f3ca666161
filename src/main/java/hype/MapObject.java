package hype;

import java.util.Map;

/**
 * A JSON object: its entries, each a name and an element, in order.
 */
public final class MapObject {
    public final Map entries;

    public MapObject(Map entries) {
        this.entries = entries;
    }

    public int size() {
        return entries.size();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MapObject && entries.equals(((MapObject) other).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
