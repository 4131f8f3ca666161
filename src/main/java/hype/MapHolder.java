package hype;

import java.util.Map;

/**
 * A registry of saved values: what it saves now, by key.
 */
public interface MapHolder {
    Map getMap();
}
