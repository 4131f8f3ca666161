package hype;

import java.util.Collections;
import java.util.Map;

/**
 * The empty map.
 */
public final class UAr1ROsQ6AK {
    public static final Map dQ1xdYremJkrMZgy = Collections.emptyMap();

    private UAr1ROsQ6AK() {
    }
}
