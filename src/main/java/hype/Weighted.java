package hype;

/**
 * An option that holds a value of its own (in place of a colour) and its weight, the float value.
 */
public final class Weighted implements Option {
    public final ErrorInfo value;
    public final float weight;

    public Weighted(ErrorInfo value, float weight) {
        this.value = value;
        this.weight = weight;
    }

    @Override
    public long getValue() {
        return ColorModelConstants.UNSPECIFIED;
    }

    @Override
    public ErrorInfo getError() {
        return value;
    }

    @Override
    public float getFloatValue() {
        return weight;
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
