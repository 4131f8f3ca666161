package hype;

/**
 * A lite message's parser (see PayloadParser).
 */
public interface ParserBase extends PayloadParser {
}
