package hype;

/**
 * Where a node lies on the screen: its position and size.
 */
public final class NodeCoordinates {
    public float left;
    public float top;
    public float width;
    public float height;
}
