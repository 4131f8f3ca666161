package hype;

/**
 * What the runtime knows of one message type.
 */
public final class MessageSchema {
    public final Class type;

    public MessageSchema(Class type) {
        this.type = type;
    }

    /** Freezes the message; no field layout is known, so there are no inner parts to freeze. */
    public void makeImmutable(Object message) {
        ((GeneratedMessageBase) message).markImmutable();
    }

    /** Writes the message's fields to the writer's output (a group's fields, between its tags). */
    public void writeTo(ProtoMessage message, TaggedValue writer) throws java.io.IOException {
        message.writeTo((CodedWriter) writer.value);
    }
}
