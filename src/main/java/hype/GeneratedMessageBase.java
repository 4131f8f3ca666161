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

    @Override
    public MessageLite getDefaultInstanceForType() {
        return (MessageLite) dynamicMethod(6);
    }

    @Override
    public PayloadParser getParserForType() {
        return (PayloadParser) dynamicMethod(7);
    }

    /** Whether the message's required fields are set (its operation 1). */
    public boolean isInitialized() {
        return ((Byte) dynamicMethod(1)) == 1;
    }

    public RuntimeException newUninitializedMessageException() {
        return new IllegalStateException("Message was missing required fields.");
    }

    /**
     * Reads a message of the default instance's type from the input, up to its end or an end-group
     * tag. No field layout is known (see writeTo), so each field is read past as an unknown one;
     * malformed input fails.
     */
    public static GeneratedMessageBase parsePartialFrom(DefaultMessage defaultInstance, CodedInput input,
            ExtensionCatalog registry) throws MessageParseException {
        GeneratedMessageBase message =
                (GeneratedMessageBase) defaultInstance.dynamicMethod(DefaultMessage.NEW_MUTABLE_INSTANCE);
        int tag;
        do {
            tag = input.readTag();
        } while (tag != 0 && input.skipField(tag));
        message.markImmutable();
        return message;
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
