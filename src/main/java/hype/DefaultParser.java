package hype;

/**
 * A parser that makes its messages from the default instance of their type (see PayloadParserImpl).
 */
public final class DefaultParser extends PayloadParserImpl implements ParserBase {
    public DefaultParser(DefaultMessage defaultInstance) {
        super(defaultInstance);
    }
}
