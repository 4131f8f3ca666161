package hype;

/**
 * The parser that a lite message's GET_PARSER operation answers.
 */
public interface PayloadParser {
}
