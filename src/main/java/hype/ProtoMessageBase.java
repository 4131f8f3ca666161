package hype;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Generated lite messages: each registers its default instance by class.
 */
public abstract class ProtoMessageBase extends DefaultMessage {
    private static final ConcurrentHashMap<Class, DefaultMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, DefaultMessage defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** The registered default instance of {@code type}, or null. */
    public static DefaultMessage getDefaultInstance(Class type) {
        return DEFAULT_INSTANCES.get(type);
    }
}
