/*
 * A message with one boolean field, enabled. Its default instance is registered once, when the
 * class loads.
 */
package hype;

/**
 * Flags of a logged response: whether the feature was enabled.
 */
public final class ResponseFlags extends ProtoMessageBase {
    private static final ResponseFlags DEFAULT_INSTANCE = new ResponseFlags();

    static {
        ProtoMessageBase.registerDefaultInstance(ResponseFlags.class, DEFAULT_INSTANCE);
    }

    private boolean enabled;

    /**
     * Writes the field in place on whatever message is passed, including the default instance if
     * that is the one given.
     */
    public static void setEnabled(ResponseFlags message, boolean value) {
        message.enabled = value;
    }

    public static ResponseFlagsBuilder newBuilder() {
        return (ResponseFlagsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dynamicMethod(int method) {
        // Code 1 answers byte 1, code 3 the one-field layout, code 4 a fresh message, code 5 a
        // builder over the default instance and code 6 that instance; any other code throws.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"enabled"});
            case 4:
                return new ResponseFlags();
            case 5:
                return new ResponseFlagsBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException("operation " + method);
        }
    }
}
