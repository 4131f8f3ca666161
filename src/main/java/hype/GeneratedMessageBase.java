package hype;

/**
 * Generated lite messages under their second name: the same runtime as ProtoMessageBase.
 */
public abstract class GeneratedMessageBase extends ProtoMessageBase {
    public static void registerDefault(Class type, DefaultMessage defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }
}
