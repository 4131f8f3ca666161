package hype;

import android.graphics.drawable.Drawable;

/**
 * The block that composes a group again with its arguments; kind 8 is
 * {@link PlatformTextHelper#renderIcon}, kind 11 {@link UiHelpers#renderNodes}.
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

    /** Kind 11: the nodes of a vector group (target), with their values (argument, a map). */
    public IconInterceptor(int kind, Object target, Object argument) {
        this(0, kind, target, argument);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 11) {
            UiHelpers.renderNodes((GroupNode) target, (java.util.Map) argument, (Composer) composer, 0, 0);
            return null;
        }
        ((PlatformTextHelper) target).renderIcon((Drawable) argument, (Composer) composer, changed | 1);
        return null;
    }
}
