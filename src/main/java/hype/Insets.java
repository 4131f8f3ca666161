package hype;

/**
 * A text style's platform part; it holds nothing, and the one there is, empty, is taken whole.
 */
public final class Insets {
    public static final Insets empty = new Insets();
}
