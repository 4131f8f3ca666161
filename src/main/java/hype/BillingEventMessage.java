/*
 * Holds one logged billing event as a message of four fields, written through static setters, and
 * answers the message runtime's numbered requests in dynamicMethod with its layout, new instances,
 * a builder or the shared default.
 */
package hype;

/**
 * A logged billing event: its type, action, result and purchase.
 */
public final class BillingEventMessage extends ProtoMessageBase implements BytesPayload {
    /**
     * Declared above the static block so the instance exists before it is registered; in the
     * reverse order null would be registered.
     */
    private static final BillingEventMessage DEFAULT_INSTANCE = new BillingEventMessage();

    static {
        ProtoMessageBase.registerDefaultInstance(BillingEventMessage.class, DEFAULT_INSTANCE);
    }

    private int eventType;
    private BillingAction action;
    private BillingResultMessage result;
    private PurchaseDetail purchaseDetail;

    public static void setEventType(BillingEventMessage message, int value) {
        message.eventType = value;
    }

    public static void setAction(BillingEventMessage message, BillingAction value) {
        message.action = value;
    }

    public static void setResult(BillingEventMessage message, BillingResultMessage value) {
        message.result = value;
    }

    public static void setPurchaseDetail(BillingEventMessage message, PurchaseDetail value) {
        message.purchaseDetail = value;
    }

    /** Clears the action, so that the event carries only what is set after. */
    public static void applyDefaults(BillingEventMessage message) {
        // Only action is cleared; eventType, result and purchaseDetail keep what was set.
        message.action = null;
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
                // Names the four fields in the order they are declared.
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"eventType", "action", "result", "purchaseDetail"});
            case 4:
                return new BillingEventMessage();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Any code other than 1, 3, 4, 5 or 6 throws, so code 2 is unsupported too.
                throw new UnsupportedOperationException("operation " + method);
        }
    }
}
