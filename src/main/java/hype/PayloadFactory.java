/*
 * A MessageBuilder that starts from the default instance it is given.
 */
package hype;

/**
 * Builds PayloadMessage and NameMessage.
 */
public final class PayloadFactory extends MessageBuilder {

    public PayloadFactory(DefaultMessage defaultInstance) {
        super(defaultInstance);
    }
}
