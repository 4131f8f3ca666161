package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * A path of a vector image: its name, its data (the path's commands), how it is filled and
 * stroked, and the part of it that is drawn (trim start, end and offset, from 0 to 1).
 */
public final class PathNode extends VectorNode {
    public String name = "";
    public List pathData = new ArrayList();
    public int fillType;
    public ErrorInfo fillColor;
    public float fillAlpha = 1f;
    public ErrorInfo strokeColor;
    public float strokeAlpha = 1f;
    public float strokeWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeMiterLimit = 4f;
    public float trimPathStart;
    public float trimPathEnd = 1f;
    public float trimPathOffset;
}
