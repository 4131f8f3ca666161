/*
 * Exposes a drawable's alpha as an Android Property, so property animators can read and set it
 * through getAlpha and setAlpha.
 */
package hype;

import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * Animatable properties of drawables.
 */
public final class DrawableProperties {
    /**
     * The values run from 0 to 255, as Drawable uses them.
     */
    public static final Property<Drawable, Integer> ALPHA = new Property<Drawable, Integer>(Integer.class, "alpha") {
        @Override
        public Integer get(Drawable drawable) {
            return drawable.getAlpha();
        }

        @Override
        public void set(Drawable drawable, Integer alpha) {
            drawable.setAlpha(alpha);
        }
    };

    private DrawableProperties() {
    }
}
