/*
 * Runs one of two actions chosen by switchId against target and an integer argument when invoke is
 * called. For switchId 0, 1 or 2 target must be an IndexReceiver: it gets onIndex(argument) and
 * the result is CoroutineSingletons.INSTANCE. Any other switchId treats target as a ContentHolder
 * and returns the entry at argument from its content model.
 */
package hype;

public final class IndexedTask implements MenuAction {
    public final int switchId;
    public final Object target;
    public final int argument;

    public IndexedTask(Object obj, int n, int n2) {
        this.switchId = n2;
        this.target = obj;
        this.argument = n;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            default: {
                return ((ContentModel) ((ContentHolder) this.target).content).entries.entryAt(this.argument);
            }
            case 0: {
                ((IndexReceiver) this.target).onIndex(this.argument);
                return CoroutineSingletons.INSTANCE;
            }
            case 1: {
                ((IndexReceiver) this.target).onIndex(this.argument);
                return CoroutineSingletons.INSTANCE;
            }
            // Case 2 has no body and falls out of the switch to the same onIndex call as cases 0
            // and 1.
            case 2: 
        }
        ((IndexReceiver) this.target).onIndex(this.argument);
        return CoroutineSingletons.INSTANCE;
    }

    /**
     * The two-argument form fixes argument to 0.
     */
    public IndexedTask(int switchId, Object target) {
        this(target, 0, switchId);
    }
}

