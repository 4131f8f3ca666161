/*
 * Builds messages from the given default instance, as MessageBuilder does.
 */
package hype;

/**
 * Builds ProtoMessage.
 */
public final class ProtoMessageBuilder extends MessageBuilder {

    public ProtoMessageBuilder(DefaultMessage defaultInstance) {
        super(defaultInstance);
    }
}
