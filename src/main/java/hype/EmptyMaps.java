/*
 * Holds one shared empty map from Collections for callers.
 */
package hype;

import java.util.Collections;
import java.util.Map;

/**
 * The empty map.
 */
public final class EmptyMaps {
    public static final Map EMPTY = Collections.emptyMap();

    private EmptyMaps() {
    }
}
