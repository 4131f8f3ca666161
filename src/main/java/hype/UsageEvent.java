/*
 * Keeps one feature string in a message whose shared default instance is registered with the base
 * class when the class loads; builders and fresh copies all start from that instance.
 */
package hype;

/**
 * A logged use of a billing feature.
 */
public final class UsageEvent extends ProtoMessageBase {
    private static final UsageEvent DEFAULT_INSTANCE = new UsageEvent();

    static {
        ProtoMessageBase.registerDefaultInstance(UsageEvent.class, DEFAULT_INSTANCE);
    }

    private String feature;

    public static void setFeature(UsageEvent message, String value) {
        message.feature = value;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dynamicMethod(int method) {
        // Any code other than 1, 3, 4, 5 or 6 throws; code 3 gives the layout listing the single
        // field, feature.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"feature"});
            case 4:
                return new UsageEvent();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException("operation " + method);
        }
    }
}
