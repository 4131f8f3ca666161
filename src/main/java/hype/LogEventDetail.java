/*
 * A message with one string field, detail, registered with a shared default instance when the
 * class loads. newBuilder casts the default's builder to the plain MessageBuilder. dynamicMethod
 * returns a new instance, a MessageBuilder over the default, the default itself, or a layout
 * naming detail; any other request code throws.
 */
package hype;

/**
 * Details of a logged billing event.
 */
public final class LogEventDetail extends ProtoMessageBase {
    private static final LogEventDetail DEFAULT_INSTANCE = new LogEventDetail();

    static {
        ProtoMessageBase.registerDefaultInstance(LogEventDetail.class, DEFAULT_INSTANCE);
    }

    private String detail;

    public static void setDetail(LogEventDetail message, String value) {
        message.detail = value;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"detail"});
            case 4:
                return new LogEventDetail();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException("operation " + method);
        }
    }
}
