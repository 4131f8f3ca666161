package hype;

/**
 * A text's fill of one colour (packed): its alpha is the colour's, and it holds nothing else.
 */
public final class ColorValue implements Option {
    public final long color;

    public ColorValue(long color) {
        this.color = color;
    }

    @Override
    public long getValue() {
        return color;
    }

    @Override
    public ErrorInfo getError() {
        return null;
    }

    @Override
    public float getFloatValue() {
        return ColorModelConstants.alpha(color);
    }

    @Override
    public Option orElseGet(MenuAction fallback) {
        return this;
    }

    @Override
    public Option or(Option other) {
        return HypeUtils.merge(this, other);
    }
}
