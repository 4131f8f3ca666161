package hype;

import android.graphics.drawable.Drawable;

/**
 * The drawable that shows an animation made of shapes.
 */
public abstract class PathDrawable extends Drawable {
}
