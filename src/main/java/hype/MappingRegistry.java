package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * What a mapping session has registered.
 */
public class MappingRegistry {
    public final List registered = new ArrayList();

    public void register(Object value) {
        registered.add(value);
    }
}
