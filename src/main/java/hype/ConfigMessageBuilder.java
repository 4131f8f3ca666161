/*
 * A message builder that starts from the default instance given to its constructor.
 */
package hype;

/**
 * Builds ConfigMessage.
 */
public final class ConfigMessageBuilder extends MessageBuilder {

    public ConfigMessageBuilder(DefaultMessage defaultInstance) {
        super(defaultInstance);
    }
}
