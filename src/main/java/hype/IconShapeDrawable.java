/*
 * Builds an ellipse-shaped Path for an icon from two shapes taken from a ShapeConfig: one supplies
 * the width and height, the other an offset for the centre. The path is cached. getPath rebuilds
 * it only after invalidate has cleared pathDirty, and hands each rebuilt path to a PathCollector.
 * The constructor registers this object as a change listener on both shapes. Shape items of type 1
 * that are inserted later are added to the same collector.
 */
package hype;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public final class IconShapeDrawable implements ChangeListener, PathSource, Item {
    public final PathDrawable drawable;
    public final ShapeConfig config;
    public final Shape shape;
    public final Path path;
    public final PathCollector pathCollector;
    public final SizeShape sizeShape;
    // true while the cached path is up to date
    public boolean pathDirty;

    /**
     * Each inserted ShapeItem whose type is 1 is added to the collector's items and gets this
     * object as a listener; all other inserted items are skipped.
     */
    @Override
    public final void onItemsChanged(List insertions, List removals) {
        for (Object item : insertions) {
            // The cast throws ClassCastException if an insertion is not an Item.
            item = (Item) item;
            if (item instanceof ShapeItem) {
                ShapeItem itemShape = (ShapeItem) item;
                if (itemShape.type == 1) {
                    pathCollector.items.add(itemShape);
                    itemShape.addListener(this);
                }
            }
        }
    }

    @Override
    public final void invalidate() {
        // Clearing the flag forces the next getPath call to rebuild the path, and the drawable is
        // then asked to redraw.
        pathDirty = false;
        drawable.invalidateSelf();
    }

    /**
     * Both shapes are handed to the item collector and get this object as a change listener before
     * any path is built.
     */
    public IconShapeDrawable(PathDrawable drawable, ItemCollector collector, ShapeConfig config) {
        this.pathCollector = new PathCollector(1);
        this.drawable = drawable;
        this.sizeShape = (SizeShape) config.shapeSource.getShape();
        this.shape = config.pathSource.getShape();
        this.path = new Path();
        this.config = config;

        collector.collect(sizeShape);
        collector.collect(shape);
        sizeShape.addChangeListener(this);
        shape.addChangeListener(this);
    }

    @Override
    public final Path getPath() {
        if (pathDirty) return path;

        path.reset();
        // A disabled config yields an empty path, which is still marked up to date until the next
        // invalidate.
        if (config.disabled) {
            pathDirty = true;
            return path;
        }

        PointF size = (PointF) sizeShape.getValue();
        float halfWidth = size.x / 2, halfHeight = size.y / 2;
        // 0.55228 is the usual factor for approximating a quarter ellipse with one cubic Bézier
        // curve. For a 100 by 60 size, halfWidth 50 and halfHeight 30 give control offsets of
        // about 27.6 and 16.6.
        float offsetX = (0.55228f * (halfWidth)), topOffsetY = (0.55228f * (halfHeight));
        path.reset();
        // Both branches start at the top point and trace four quarter arcs. The mirrored one
        // passes the left side first and the other passes the right side first, so the two paths
        // run in opposite directions.
        if (config.mirrored) {
            path.moveTo(0f, -halfHeight);
            path.cubicTo(0f - offsetX, -halfHeight, -halfWidth, 0f - topOffsetY, -halfWidth, 0f);
            path.cubicTo(-halfWidth, 0f + topOffsetY, 0f - offsetX, halfHeight, 0f, halfHeight);
            path.cubicTo(0f + offsetX, halfHeight, halfWidth, 0f + topOffsetY, halfWidth, 0f);
            path.cubicTo(halfWidth, 0f - topOffsetY, 0f + offsetX, -halfHeight, 0f, -halfHeight);
        } else {
            path.moveTo(0f, -halfHeight);
            path.cubicTo(0f + offsetX, -halfHeight, halfWidth, 0f - topOffsetY, halfWidth, 0f);
            path.cubicTo(halfWidth, 0f + topOffsetY, 0f + offsetX, halfHeight, 0f, halfHeight);
            path.cubicTo(0f - offsetX, halfHeight, -halfWidth, 0f + topOffsetY, -halfWidth, 0f);
            path.cubicTo(-halfWidth, 0f - topOffsetY, 0f - offsetX, -halfHeight, 0f, -halfHeight);
        }
        PointF shapeOffset = (PointF) shape.getValue();
        // The curves are built around the origin, so this moves the ellipse centre to the second
        // shape's value.
        path.offset(shapeOffset.x, shapeOffset.y);
        path.close();

        pathCollector.setPath(path);
        pathDirty = true;
        return path;
    }
}
