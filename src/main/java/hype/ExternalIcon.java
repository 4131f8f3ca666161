/*
 * Draws a two-layer icon. Each bounds change scales the 100 by 100 mask into a path over the new
 * bounds and sizes both layers to match. draw clips the canvas to that path, then paints the
 * background and then the foreground. onBoundsChange must run before draw; otherwise the path is
 * empty and nothing shows.
 */
package hype;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon of two layers, background and foreground, drawn inside its mask's path over its bounds.
 */
public final class ExternalIcon extends Drawable {
    public final LayerHolder layerHolder;
    private final Path mask;
    /**
     * Scaled copy of mask, rebuilt on each bounds change; mask itself is never altered.
     */
    private final Path path = new Path();

    /** The icon's layers: 0 the background, 1 the foreground. */
    public static final class LayerHolder {
        public final Layer[] layers = {new Layer(), new Layer()};
    }

    public static final class Layer {
        public Object drawable;
    }

    /** mask is given in a 100 by 100 box. */
    public ExternalIcon(Drawable background, Drawable foreground, Path mask) {
        layerHolder = new LayerHolder();
        layerHolder.layers[0].drawable = background;
        layerHolder.layers[1].drawable = foreground;
        this.mask = mask;
    }

    /** The mask scaled to the icon's bounds. */
    public Path getPath() {
        return path;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // For bounds 0,0 to 192,192 the scale is 1.92, so a mask point at 50,50 lands at 96,96;
        // the translate then shifts it by the bounds' left and top.
        matrix.setScale(bounds.width() / 100f, bounds.height() / 100f);
        matrix.postTranslate(bounds.left, bounds.top);
        mask.transform(matrix, path);
        for (Layer layer : layerHolder.layers) {
            if (layer.drawable != null) {
                ((Drawable) layer.drawable).setBounds(bounds);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the clip from applying to whatever the canvas draws next.
        canvas.save();
        canvas.clipPath(path);
        for (Layer layer : layerHolder.layers) {
            if (layer.drawable != null) {
                ((Drawable) layer.drawable).draw(canvas);
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
