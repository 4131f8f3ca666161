package hype;

public final class KeyedFunction implements BinaryFunction {

    public final ActionLambda composition;
    public final int flags;
    public final long key;
    public final boolean force;
    public final ElementModifier scope;
    public final int mode;

    /**
     * Parameter order picks the mode: scope before force gives rendering (mode 1), force before
     * scope gives block invocation (mode 0).
     */
    public KeyedFunction(ActionLambda function, long key, ElementModifier scope, boolean force, int flags) {
        mode = 1;
        composition = function;
        this.key = key;
        this.scope = scope;
        this.force = force;
        this.flags = flags;
    }

    public KeyedFunction(ActionLambda function, long key, boolean force, ElementModifier scope, int flags) {
        mode = 0;
        composition = function;
        this.key = key;
        this.force = force;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a UiComposer; p2 is ignored.
        final UiComposer composer = (UiComposer) p1;
        switch(mode) {
            case 0: {
                // Bit 1 of the flags is always set before wrapping.
                BlockRunner.invokeBlock(FlagWrapper.wrap(flags | 1), key, scope, composer, composition, force);
                break;
            }
            case 1:
            default: {
                ContentRenderer.render(FlagWrapper.wrap(flags | 1), key, scope, composer, composition, force);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
