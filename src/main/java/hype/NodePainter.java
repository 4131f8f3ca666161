package hype;

import android.graphics.Canvas;

/**
 * Paints a layout node's content: a paint scope over the node's canvas, with the draw scope that
 * it hands images to.
 */
public class NodePainter extends PaintScope {
    public final CanvasDrawScope drawScope;

    public NodePainter(Canvas canvas, long size, float density) {
        super(canvas, size, density);
        drawScope = new CanvasDrawScope(canvas, size, density);
    }

    public long getCanvasSize() {
        return getSize();
    }

    public void drawBrushRoundRect(PaintBrush brush, long topLeft, long size, long cornerRadius, float alpha, ShapeStyle style) {
        android.graphics.Paint paint = drawScope.configurePaint(brush, style, alpha, null, 3, 1);
        canvas.drawRoundRect(rect(topLeft, size), PackedPair.first(cornerRadius), PackedPair.second(cornerRadius), paint);
    }
}
