package hype;

/**
 * Where fonts are read from.
 */
public final class FontSource {
}
