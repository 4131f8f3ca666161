/*
 * A lite message with a single millisecond field. Its shared default instance is registered at
 * class load, and builders start from that instance.
 */
package hype;

/**
 * A point in time, in milliseconds since the epoch (a lite message).
 */
public final class Timestamp extends ProtoMessageBase {
    private static final Timestamp DEFAULT_INSTANCE = new Timestamp();

    static {
        // Static initializers run in source order, so the instance already exists here; above its
        // field, null would be registered.
        ProtoMessageBase.registerDefaultInstance(Timestamp.class, DEFAULT_INSTANCE);
    }

    private long timestampMillis;

    public static void setTimestampMillis(Timestamp message, long value) {
        message.timestampMillis = value;
    }

    public static TimestampBuilder newBuilder() {
        return (TimestampBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dynamicMethod(int method) {
        // Codes 1, 4, 5 and 6 return the byte 1, a new message, a builder over the default
        // instance, or the default instance. Any other code throws.
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new Timestamp();
            case 5:
                return new TimestampBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException("operation " + method);
        }
    }
}
