package hype;

/**
 * A parser that makes its messages from the default instance of their type.
 */
public class PayloadParserImpl implements PayloadParser {
    public final DefaultMessage defaultInstance;

    public PayloadParserImpl(DefaultMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
