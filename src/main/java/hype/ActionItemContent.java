package hype;

public final class ActionItemContent extends BaseLambda implements TwoArgFunction {
    public final boolean flag;
    public final ActionLambda holder;
    public final ActionFactory factory;
    public final ActionOptions options;
    public final String name;
    public final ActionIcon listener;

    public ActionItemContent(final boolean flag, final ActionLambda holder, final ActionFactory factory, final ActionOptions options, final String name, final ActionIcon listener, final int n) {
        // Arity 2 matches the two arguments of apply.
        super(2);
        this.flag = flag;
        this.holder = holder;
        this.factory = factory;
        this.options = options;
        this.name = name;
        this.listener = listener;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        final RenderScope scope = (RenderScope)o;
        ((Number)o2).intValue();
        // Every call renders with the stored fields and the same fixed flags value.
        ActionItem.render(this.flag, this.holder, this.factory, this.options, this.name, this.listener, scope, ObjectWrapper.updateFlags(200065));
        return UnitResult.INSTANCE;
    }
}
