package hype;

import java.util.HashMap;
import java.util.Map;

/**
 * Items by key.
 */
public class ItemRegistrar {
    public final Map entries = new HashMap();
}
