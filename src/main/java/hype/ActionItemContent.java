/*
 * A two-argument callback that captures six values at construction and, when invoked with a
 * Composer and a boxed int, passes them to ActionItem.render together with flags from
 * ObjectWrapper.updateFlags(200065). It then returns the shared UnitValue instance. The first
 * argument must be a Composer and the second a Number, or the casts throw.
 */
package hype;

public final class ActionItemContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final boolean flag;
    public final Modifier holder;
    public final ActionFactory factory;
    public final ActionOptions options;
    public final String name;
    public final ActionIcon listener;

    public ActionItemContent(final boolean flag, final Modifier holder, final ActionFactory factory, final ActionOptions options, final String name, final ActionIcon listener, final int n) {
        super(2);
        this.flag = flag;
        this.holder = holder;
        this.factory = factory;
        this.options = options;
        this.name = name;
        this.listener = listener;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer scope = (Composer)o;
        ((Number)o2).intValue();
        // ActionItem.render receives the captured fields in the order they were stored, then the
        // composer, then the computed flags.
        ActionItem.render(this.flag, this.holder, this.factory, this.options, this.name, this.listener, scope, ObjectWrapper.updateFlags(200065));
        return UnitValue.INSTANCE;
    }
}
