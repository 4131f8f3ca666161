package hype;

import android.graphics.drawable.Drawable;

/**
 * The icon of a menu item (kind 0: the classification's own, 1: one of its actions).
 */
public final class DrawableIcon implements Function2 {
    public final Drawable drawable;
    public final int kind;

    public DrawableIcon(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PlatformTextHelper.INSTANCE.renderIcon(drawable, (Composer) composer, 0);
        return null;
    }
}
