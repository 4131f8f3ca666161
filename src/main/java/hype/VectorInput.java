package hype;

/**
 * A vector image: its name, its size in dp (width, height), its viewport (defaultWidth,
 * defaultHeight; NaN for its size), its tint (16 for none) and blend mode, whether it mirrors in
 * right-to-left layouts, the key its painter is cached by, and its root group.
 */
public final class VectorInput {
    public String name = "";
    public float width;
    public float height;
    public float defaultWidth = Float.NaN;
    public float defaultHeight = Float.NaN;
    public long tintColor = 16L;
    public int tintBlendMode = 5;
    public boolean autoMirror;
    public float cacheKey;
    public GroupNode root = new GroupNode();
}
