/*
 * One shared cache that builds each message type's schema on first request and returns it
 * afterwards.
 */
package hype;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The schema of each message type, made once.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final ConcurrentHashMap<Class, MessageSchema> schemas = new ConcurrentHashMap<>();

    private SchemaRegistry() {
    }

    public MessageSchema schemaFor(Class type) {
        // Threads asking at once still get the same schema.
        return schemas.computeIfAbsent(type, MessageSchema::new);
    }
}
