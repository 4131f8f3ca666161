package hype;

/**
 * An ellipse's model: its size and position, whether it is traced the other way round, and
 * whether it is hidden.
 */
public final class ShapeConfig {
    public final ShapeSource shapeSource;
    public final ShapeSource pathSource;
    public final boolean mirrored;
    public final boolean disabled;

    public ShapeConfig(ShapeSource shapeSource, ShapeSource pathSource, boolean mirrored, boolean disabled) {
        this.shapeSource = shapeSource;
        this.pathSource = pathSource;
        this.mirrored = mirrored;
        this.disabled = disabled;
    }
}
