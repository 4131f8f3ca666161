/*
 * Wraps a two-argument function together with a key, a scope, a force flag and flags, and replays
 * them against a Composer when invoked. The constructor chosen fixes the mode. The one taking the
 * scope before force selects mode 1, which renders through ContentRenderer. The other selects mode
 * 0, which goes through BlockRunner.invokeBlock. All fields are final, so an instance always
 * dispatches the same way.
 */
package hype;

public final class KeyedFunction implements Function2 {

    public final Function2 composition;
    public final int flags;
    public final long key;
    public final boolean force;
    public final Modifier scope;
    public final int mode;

    public KeyedFunction(Function2 function, long key, Modifier scope, boolean force, int flags) {
        mode = 1;
        composition = function;
        this.key = key;
        this.scope = scope;
        this.force = force;
        this.flags = flags;
    }

    public KeyedFunction(Function2 function, long key, boolean force, Modifier scope, int flags) {
        mode = 0;
        composition = function;
        this.key = key;
        this.force = force;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer; p2 is ignored.
        final Composer composer = (Composer) p1;
        switch(mode) {
            case 0: {
                // Bit 1 is set in the flags before they go through updateFlags, the same in both
                // branches.
                BlockRunner.invokeBlock(ObjectWrapper.updateFlags(flags | 1), key, scope, composer, composition, force);
                break;
            }
            case 1:
            default: {
                ContentRenderer.render(ObjectWrapper.updateFlags(flags | 1), key, scope, composer, composition, force);
                break;
            }
        }
        // The result of either call is dropped; the unit instance is returned to meet the
        // Function2 contract.
        return UnitValue.INSTANCE;
    }
}
