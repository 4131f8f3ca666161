package hype;

/**
 * A font read from its file.
 */
public final class ParsedFont {
}
