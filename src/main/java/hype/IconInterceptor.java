package hype;

import android.graphics.drawable.Drawable;

/**
 * The block that composes a group again with its arguments; kind 8 is
 * {@link PlatformTextHelper#renderIcon}.
 */
public final class IconInterceptor implements Function2 {
    public final int changed;
    public final int kind;
    public final Object target;
    public final Object argument;

    public IconInterceptor(int changed, int kind, Object target, Object argument) {
        this.changed = changed;
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ((PlatformTextHelper) target).renderIcon((Drawable) argument, (Composer) composer, changed | 1);
        return null;
    }
}
