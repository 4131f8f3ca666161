package hype;

import java.util.Collections;
import java.util.Map;

/**
 * The maps that arguments left out default to.
 */
public final class MapDefaults {
    public static final Map emptyMap = Collections.emptyMap();

    private MapDefaults() {
    }
}
