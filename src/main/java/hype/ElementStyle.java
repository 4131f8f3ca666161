package hype;

/**
 * A text's style: its span part (layout) and its paragraph part. Read from the span part: its
 * colour (packed, 16 when unspecified), its size (a packed text unit, 0 when unspecified) and its
 * weight (null when unspecified).
 */
public final class ElementStyle {
    /** Nothing specified. */
    public static final ElementStyle DEFAULT = new ElementStyle(16L, 0L, null);
    public final long color;
    public final long fontSize;
    public final FontSpec weight;
    public final LayoutState layout;
    public final ParagraphState paragraph;

    public ElementStyle(long color, long fontSize, FontSpec weight) {
        this(new LayoutState(fillOf(color), fontSize, weight, null, null, null, null, 0L, null, null, null, 16L, null, null, null, null), ParagraphState.DEFAULT);
    }

    public ElementStyle(LayoutState layout, ParagraphState paragraph) {
        this.layout = layout;
        this.paragraph = paragraph;
        this.color = layout.size.getValue();
        this.fontSize = layout.color;
        this.weight = layout.fontSpec;
    }

    /**
     * The style with the given colour, size and weight, each but those whose bit is set in mask
     * (1 colour, 2 size, 4 weight), which keep the style's own. The other arguments are not read:
     * the one call gives only a colour.
     */
    public static ElementStyle copy(ElementStyle style, long color, long fontSize, FontSpec weight, Object notRead1, long notRead2, long notRead3, Object notRead4, int mask) {
        LayoutState l = style.layout;
        return new ElementStyle(new LayoutState((mask & 1) != 0 ? l.size : fillOf(color), (mask & 2) != 0 ? l.color : fontSize, (mask & 4) != 0 ? l.fontSpec : weight, l.shadow, l.decoration, l.textAlign, l.text, l.backgroundColor, l.blur, l.offset, l.locale, l.strokeColor, l.fontFamily, l.glow, l.insets, l.alignment), style.paragraph);
    }

    private static Option fillOf(long color) {
        return color == 16L ? AbsentValue.INSTANCE : new ColorValue(color);
    }
}
