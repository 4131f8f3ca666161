/*
 * A message type whose single default instance is created and registered once, when the class
 * loads. Its dynamicMethod dispatches on an operation code and hands out one of several objects: a
 * marker byte, a raw builder around the default instance, a fresh empty message, a factory, the
 * default instance itself, or a parser. The parser is created lazily and shared by all callers.
 */
package hype;

/**
 * Generated lite message for a payload.
 */
public final class PayloadMessage extends GeneratedMessageBase {
    private static final PayloadMessage DEFAULT_INSTANCE;
    private ContentBlock content;
    private int bitField;
    private String title = "";
    private String subtitle = "";
    /**
     * Volatile, so an unlocked read in dynamicMethod sees either null or a fully constructed
     * parser.
     */
    private static volatile PayloadParser PARSER;

    static {
        PayloadMessage payloadMessage = new PayloadMessage();
        DEFAULT_INSTANCE = payloadMessage;
        GeneratedMessageBase.registerDefaultInstance(PayloadMessage.class, payloadMessage);
    }

    @Override
    public final Object dynamicMethod(int i) {
        PayloadParser payloadParser;
        PayloadParser payloadParser2;
        // Codes are shifted down by one, so code 1 reaches case 0 and code 7 reaches case 6. Any
        // code not listed, including 2, falls to default, where throw null raises a
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                PayloadMessage payloadMessage = DEFAULT_INSTANCE;
                return new PayloadRawBuilder(payloadMessage, "", objArr);
            case 3:
                return new PayloadMessage();
            case 4:
                return new PayloadFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the field is read once without the lock, and only a null
                // result takes the class lock and reads it again. At most one parser is created,
                // and later calls skip the lock.
                payloadParser = PARSER;
                if (payloadParser == null) {
                    synchronized (PayloadMessage.class) {
                        payloadParser2 = PARSER;
                        if (payloadParser2 == null) {
                            payloadParser2 = new PayloadParserImpl(DEFAULT_INSTANCE);
                            PARSER = payloadParser2;
                        }
                    }
                    return payloadParser2;
                }
                return payloadParser;
            default:
                throw null;
        }
    }
}
