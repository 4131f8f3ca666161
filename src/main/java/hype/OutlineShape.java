package hype;

/**
 * A shape: its outline for a size (a packed pair of floats), a layout direction and a density.
 */
public interface OutlineShape {
    ShapeOutline createOutline(long size, int layoutDirection, CacheDrawScope density);
}
