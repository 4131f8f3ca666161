/*
 * A message holding one ResponseFlags field. It registers its default instance when the class
 * loads and answers the runtime's numbered requests the same way ResponseFlags does.
 */
package hype;

/**
 * A logged response, with its flags.
 */
public final class ResponseLog extends ProtoMessageBase implements BoolPayload {
    private static final ResponseLog DEFAULT_INSTANCE = new ResponseLog();

    static {
        ProtoMessageBase.registerDefaultInstance(ResponseLog.class, DEFAULT_INSTANCE);
    }

    private ResponseFlags flags;

    public static void setFlags(ResponseLog message, ResponseFlags value) {
        message.flags = value;
    }

    /** The flags, or the default flags when none are set. */
    public ResponseFlags getFlags() {
        // An unset field reads as ResponseFlags built from an empty builder rather than null;
        // nothing is stored back, so the field stays unset.
        return flags == null ? (ResponseFlags) ResponseFlags.newBuilder().build() : flags;
    }

    public static ResponseLogBuilder newBuilder() {
        return (ResponseLogBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public Object dynamicMethod(int method) {
        // Same codes as ResponseFlags, except that code 3 describes the single flags field;
        // unknown codes throw.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"flags"});
            case 4:
                return new ResponseLog();
            case 5:
                return new ResponseLogBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException("operation " + method);
        }
    }
}
