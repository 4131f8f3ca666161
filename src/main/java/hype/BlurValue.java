package hype;

/**
 * A text style's radius.
 */
public final class BlurValue {
    public final float radius;

    public BlurValue(float radius) {
        this.radius = radius;
    }
}
