package hype;

/**
 * A text's fill by a shape at an alpha (scale); it has no colour of its own (unspecified, 16).
 */
public final class ScaledShape implements Option {
    public final Shape shape;
    public final float scale;

    public ScaledShape(Shape shape, float scale) {
        this.shape = shape;
        this.scale = scale;
    }

    @Override
    public long getValue() {
        return ColorModelConstants.DEFAULT_MODEL;
    }

    @Override
    public ErrorInfo getError() {
        return null;
    }

    @Override
    public float getFloatValue() {
        return scale;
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
