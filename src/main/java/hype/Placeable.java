package hype;

/**
 * Something laid out that its parent places: its width, and where it was placed, at what depth and
 * with which layer block.
 */
public class Placeable {
    public int width;
    public int x;
    public int y;
    public float zIndex;
    public UnaryFunction layerBlock;
}
