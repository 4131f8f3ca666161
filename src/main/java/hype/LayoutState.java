package hype;

/**
 * The span part of a text style, as the text-style blend (StateTransitionLambda) treats each field:
 * size is the fill (its colour when it has one), color a text size and backgroundColor a spacing
 * (text units, TextUnits; 0 unspecified), fontSpec the weight, strokeColor a colour (packed, 16
 * unspecified), blur, offset and glow blend by their numbers, and the rest are taken whole.
 */
public final class LayoutState {
    public final Option size;
    public final long color;
    public final FontSpec fontSpec;
    public final Shadow shadow;
    public final Decoration decoration;
    public final TextAlign textAlign;
    public final String text;
    public final long backgroundColor;
    public final BlurValue blur;
    public final Offset offset;
    public final LocaleSpec locale;
    public final long strokeColor;
    public final FontFamily fontFamily;
    public final Glow glow;
    public final Insets insets;
    public final Alignment alignment;

    public LayoutState(Option size, long color, FontSpec fontSpec, Shadow shadow, Decoration decoration, TextAlign textAlign, String text, long backgroundColor, BlurValue blur, Offset offset, LocaleSpec locale, long strokeColor, FontFamily fontFamily, Glow glow, Insets insets, Alignment alignment) {
        this.size = size;
        this.color = color;
        this.fontSpec = fontSpec;
        this.shadow = shadow;
        this.decoration = decoration;
        this.textAlign = textAlign;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.blur = blur;
        this.offset = offset;
        this.locale = locale;
        this.strokeColor = strokeColor;
        this.fontFamily = fontFamily;
        this.glow = glow;
        this.insets = insets;
        this.alignment = alignment;
    }
}
