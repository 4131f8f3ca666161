package hype;

/**
 * Fonts shared by the savers.
 */
public final class Fonts {
    public static final ParsedFont PARSED = new ParsedFont();

    private Fonts() {
    }
}
