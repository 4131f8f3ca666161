package hype;

import android.graphics.Paint;

/**
 * What drawing falls back to.
 */
public final class DrawDefaults {
    /** Fills the shape. */
    public static final RenderStyle DEFAULT_STYLE = paint -> paint.setStyle(Paint.Style.FILL);

    private DrawDefaults() {
    }
}
