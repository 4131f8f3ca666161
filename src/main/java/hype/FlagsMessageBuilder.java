/*
 * Hands the default instance to MessageBuilder and adds nothing more.
 */
package hype;

/**
 * Builds FlagsMessage.
 */
public final class FlagsMessageBuilder extends MessageBuilder {

    public FlagsMessageBuilder(DefaultMessage defaultInstance) {
        super(defaultInstance);
    }
}
