package hype;

/**
 * A tint: its blend mode and its packed colour.
 */
public final class TintSpec {
    public final int blendMode;
    public final long color;

    public TintSpec(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
