/*
 * Registers its default instance once the class loads, then answers the lite runtime's numbered
 * dynamicMethod requests.
 */
package hype;

/**
 * An item of NameMessage's repeated field.
 */
public final class NameMessageItem extends GeneratedMessageBase {
    private static final NameMessageItem DEFAULT_INSTANCE = new NameMessageItem();

    static {
        GeneratedMessageBase.registerDefault(NameMessageItem.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Cases run on method minus one: 1 returns byte 1, 4 a fresh instance, 5 a builder, 6 the
        // default; any other number throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new NameMessageItem();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
