/*
 * A lite protocol message with one timestamp field. Its shared default instance is registered when
 * the class loads and is the template for new builders.
 */
package hype;

/**
 * A measurement event's record: when it happened (a lite message).
 */
public final class EventRecord extends ProtoMessageBase {
    private static final EventRecord DEFAULT_INSTANCE = new EventRecord();

    static {
        ProtoMessageBase.registerDefaultInstance(EventRecord.class, DEFAULT_INSTANCE);
    }

    private Timestamp timestamp;

    public static void setTimestamp(EventRecord message, Timestamp value) {
        message.timestamp = value;
    }

    public static EventRecordBuilder newBuilder() {
        return (EventRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Request 1 gives the byte 1, 4 a fresh message, 5 a builder over the default, and 6 the
     * default itself; any other number throws.
     */
    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new EventRecord();
            case 5:
                return new EventRecordBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException("operation " + method);
        }
    }
}
