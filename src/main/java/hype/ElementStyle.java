package hype;

/**
 * A text's style: its colour (packed, 16 when unspecified), its size (a packed text unit, 0 when
 * unspecified) and its weight (null when unspecified).
 */
public final class ElementStyle {
    public final long color;
    public final long fontSize;
    public final FontSpec weight;

    public ElementStyle(long color, long fontSize, FontSpec weight) {
        this.color = color;
        this.fontSize = fontSize;
        this.weight = weight;
    }
}
