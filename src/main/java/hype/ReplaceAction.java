/*
 * Captures the arguments of an ObjectWrapper.renderContent call so that it can be invoked later
 * with a Composer as its first argument, while the second argument is ignored.
 */
package hype;

public final class ReplaceAction implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final ElementStyle style;
    public final ElementLayout layout;
    public final ElementColors colors;
    public final float size;
    public final int changedFlags;
    public final int defaultMask;

    @Override
    public final Object invoke(Object var1, Object var2) {
        Composer context = (Composer) var1;
        // The low bit of the captured changedFlags is forced on before updateFlags transforms
        // them, and the captured defaultMask is passed through unchanged.
        int flags = ObjectWrapper.updateFlags(this.changedFlags | 1);
        ObjectWrapper.renderContent(this.modifier, this.text, this.style, this.layout, this.colors, this.size, context, flags, this.defaultMask);
        return VoidResult.INSTANCE;
    }

    public ReplaceAction(Modifier var1, String var2, ElementStyle var3, ElementLayout var4, ElementColors var5, float var6, int var7, int var8) {
        this.modifier = var1;
        this.text = var2;
        this.style = var3;
        this.layout = var4;
        this.colors = var5;
        this.size = var6;
        this.changedFlags = var7;
        this.defaultMask = var8;
    }
}
