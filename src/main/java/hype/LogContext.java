/*
 * A message that holds a subscription number and a timestamp. The class registers a shared default
 * instance when it loads. The static setters write a given instance's fields directly. newBuilder
 * gets a LogContextBuilder from the default instance, and dynamicMethod answers numbered requests.
 */
package hype;

/**
 * The billing log's context of each event: the subscription and the time.
 */
public final class LogContext extends ProtoMessageBase implements PayloadExtras {
    /**
     * Declared before the static block so that it is already built when the block registers it.
     */
    private static final LogContext DEFAULT_INSTANCE = new LogContext();

    static {
        ProtoMessageBase.registerDefaultInstance(LogContext.class, DEFAULT_INSTANCE);
    }

    private int subscription;
    private long timestamp;

    public static void setSubscription(LogContext message, int value) {
        message.subscription = value;
    }

    public static void setTimestamp(LogContext message, long value) {
        message.timestamp = value;
    }

    public static LogContextBuilder newBuilder() {
        return (LogContextBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // A layout over the default instance that names the two fields in declaration
                // order.
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"subscription", "timestamp"});
            case 4:
                return new LogContext();
            case 5:
                return new LogContextBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Any other request code throws, and the message names the code.
                throw new UnsupportedOperationException("operation " + method);
        }
    }
}
