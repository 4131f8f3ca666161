/*
 * Holds a billing call's response code and debug message for logging, set through static setters,
 * with a default instance registered at class load that builders and dynamicMethod requests start
 * from.
 */
package hype;

/**
 * A billing call's result as logged: its response code and debug message.
 */
public final class BillingResultMessage extends ProtoMessageBase {
    /**
     * Must stay above the static block, which registers it; in the other order null would be
     * registered.
     */
    private static final BillingResultMessage DEFAULT_INSTANCE = new BillingResultMessage();

    static {
        ProtoMessageBase.registerDefaultInstance(BillingResultMessage.class, DEFAULT_INSTANCE);
    }

    private int responseCode;
    private String debugMessage;

    public static void setResponseCode(BillingResultMessage message, int value) {
        message.responseCode = value;
    }

    public static void setDebugMessage(BillingResultMessage message, String value) {
        message.debugMessage = value;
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
                // Names the two fields in declaration order.
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"responseCode", "debugMessage"});
            case 4:
                return new BillingResultMessage();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Codes outside 1 and 3 to 6 throw.
                throw new UnsupportedOperationException("operation " + method);
        }
    }
}
