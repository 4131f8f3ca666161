package hype;

import java.util.List;

/**
 * Draws a vector image's nodes. Compose's renderer is not rebuilt and the composition's host
 * shows only views, so a path shows nothing; a group composes its nodes.
 */
public final class VectorDrawing {
    private VectorDrawing() {
    }

    public static void drawPath(List pathData, int fillType, String name, ErrorInfo fill, float fillAlpha,
            ErrorInfo stroke, float strokeAlpha, float strokeWidth, int strokeLineCap, int strokeLineJoin,
            float strokeMiterLimit, float trimPathStart, float trimPathEnd, float trimPathOffset, Composer composer,
            int changed) {
    }

    public static void drawGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
            float translateX, float translateY, List clipPathData, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
