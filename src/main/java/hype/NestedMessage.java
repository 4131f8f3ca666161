/*
 * A lite message with no fields of its own: it keeps one shared default instance, registers it
 * with the base class when the class loads, and answers the base's numbered dynamic method calls.
 */
package hype;

/**
 * A lite message that ProtoMessage holds as its key and value.
 */
public final class NestedMessage extends GeneratedMessageBase {
    private static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();

    static {
        GeneratedMessageBase.registerDefault(NestedMessage.class, DEFAULT_INSTANCE);
    }

    public static NestedMessage getDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Numbers are shifted down by one: method 1 answers the byte 1, 4 a new empty instance, 5
        // a builder over the default, 6 the default itself, and any other number throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new NestedMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
