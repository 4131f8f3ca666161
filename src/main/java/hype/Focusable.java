package hype;

/**
 * What takes focus.
 */
public final class Focusable {
    public boolean focused;
}
