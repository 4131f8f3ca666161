package hype;

import java.util.HashMap;

/**
 * Receives a node's semantics properties by name.
 */
public class PropertyReceiver {
    public final HashMap<String, Object> properties = new HashMap<>();
}
