package hype;

/**
 * Finds the message info of generated messages: those of the kind it is made for.
 */
public final class GeneratedInfoLookup implements MessageInfoLookup {
    public static final GeneratedInfoLookup INSTANCE = new GeneratedInfoLookup(0);

    public final int kind;

    public GeneratedInfoLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class type) {
        return kind == 0 && GeneratedMessageBase.class.isAssignableFrom(type);
    }
}
