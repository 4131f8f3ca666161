package hype;

/**
 * The theme's colours, each packed as {@link IoUtils#toColorInt} reads it.
 */
public final class ColorScheme {
    public final boolean dark;
    public long primary;
    public long secondary;
    public long tertiary;
    public long primaryContainer;
    public long colorMode;
    public long background;
    public long surface;
    public long onSurface;
    public long surfaceVariant;
    public long surfaceContainer;
    public long surfaceDynamic;
    public long outline;

    public ColorScheme(boolean dark) {
        this.dark = dark;
    }

    /** Colour of links: the primary colour. */
    public long linkColor;
    /** Colour of text: the colour on the surface. */
    public long textColor;
}
