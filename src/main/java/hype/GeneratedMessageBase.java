package hype;

import java.io.IOException;

/**
 * Generated lite messages under their second name: the same runtime as ProtoMessageBase.
 */
public abstract class GeneratedMessageBase extends ProtoMessageBase implements MessageLite {
    /** Set once the message may no longer change. */
    public boolean immutable;

    public static void registerDefault(Class type, DefaultMessage defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public void markImmutable() {
        immutable = true;
    }

    /**
     * Writes the message's fields. The field layouts that the messages give (their
     * BUILD_MESSAGE_INFO answers) are empty in this code, so no field is known: this fails rather
     * than write a wrong message.
     */
    public void writeTo(CodedWriter output) throws IOException {
        throw new UnsupportedOperationException(getClass().getName() + " has no known field layout");
    }
}
