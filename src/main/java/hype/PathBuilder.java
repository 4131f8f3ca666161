package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * A path of a vector painter: its data, the Android path made from it, its fill and stroke, and
 * the part of it drawn; each change marks it to be drawn again.
 */
public final class PathBuilder {
    public List pathData = new ArrayList();
    public boolean pathChanged;
    public final PathWrapper path = new PathWrapper(new android.graphics.Path());
    public ErrorInfo fillColor;
    public float fillAlpha = 1f;
    public ErrorInfo strokeColor;
    public float strokeAlpha = 1f;
    public float strokeWidth;
    public boolean strokeChanged;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeMiterLimit = 4f;
    public float trimPathStart;
    public float trimPathEnd = 1f;
    public float trimPathOffset;
    public boolean trimChanged;
    public boolean dirty;

    public void invalidate() {
        dirty = true;
    }
}
