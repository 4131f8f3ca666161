package hype;

import java.util.Map;

/**
 * The values provided to composition code at a place, by their keys.
 */
public final class CompositionLocalMap {
    public final Map<Object, Object> values;

    public CompositionLocalMap(Map<Object, Object> values) {
        this.values = values;
    }
}
