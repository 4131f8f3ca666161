package hype;

import java.util.HashMap;

/**
 * The view model stores of a graph's back stack entries, by entry id.
 */
public final class StoreMap extends HashMap<String, Object> {
}
