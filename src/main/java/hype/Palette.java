package hype;

/**
 * The colours of a picker's thumb: a dark outer ring around a light inner one, so that it shows
 * on any colour.
 */
public final class Palette {
    public static final long OUTER_RING = ColorModelConstants.BLACK;
    public static final long INNER_RING = ColorModelConstants.WHITE;

    private Palette() {
    }
}
