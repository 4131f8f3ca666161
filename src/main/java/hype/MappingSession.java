package hype;

import java.util.Map;

/**
 * A mapping from a source through a map, registering into a registry.
 */
public final class MappingSession {
    public final MappingSource source;
    public final Map map;
    public final MappingRegistry registry;

    public MappingSession(MappingSource source, Map map, MappingRegistry registry) {
        this.source = source;
        this.map = map;
        this.registry = registry;
    }
}
