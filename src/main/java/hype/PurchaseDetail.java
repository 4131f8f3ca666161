/*
 * A lite message with one string field, purchaseToken. Its default instance is registered by class
 * when the class loads. dynamicMethod answers the message runtime's numbered requests.
 */
package hype;

/**
 * A logged purchase.
 */
public final class PurchaseDetail extends ProtoMessageBase {
    private static final PurchaseDetail DEFAULT_INSTANCE = new PurchaseDetail();

    static {
        // Static initializers run in order, so the instance is already built when registered.
        ProtoMessageBase.registerDefaultInstance(PurchaseDetail.class, DEFAULT_INSTANCE);
    }

    private String purchaseToken;

    public static void setPurchaseToken(PurchaseDetail message, String value) {
        message.purchaseToken = value;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dynamicMethod(int method) {
        // Case 1 gives 1 as a byte, 3 the layout naming purchaseToken, 4 a new empty message, 5 a
        // builder and 6 the shared default. Any other number throws.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"purchaseToken"});
            case 4:
                return new PurchaseDetail();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException("operation " + method);
        }
    }
}
