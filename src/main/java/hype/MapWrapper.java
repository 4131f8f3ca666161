package hype;

import java.util.Map;

/**
 * A restored map of saved values.
 */
public final class MapWrapper {
    public final Map map;

    public MapWrapper(Map map) {
        this.map = map;
    }

    /** The registries of the keys that are composed now, by key; each saves its values. */
    public final ObjectMap objectMap = new ObjectMap();
}
