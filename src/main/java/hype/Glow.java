package hype;

/**
 * A text's shadow: its colour (packed), offset and width.
 */
public final class Glow {
    public final long color;
    public final Offset offset;
    public final float width;

    public Glow(long color, Offset offset, float width) {
        this.color = color;
        this.offset = offset;
        this.width = width;
    }
}
