package hype;

/**
 * A composable lambda: runs its block with the composer inside a group of its own key, so the
 * block's remembered values stay apart from its neighbours'. A block of two arguments of its own
 * takes them before the composer and its change flags.
 */
public final class ActionIcon implements Function2, Function4 {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ActionIcon(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer slotComposer = (Composer) composer;
        slotComposer.startGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        slotComposer.endGroup(false);
        return result;
    }

    @Override
    public final Object invoke(Object first, Object second, Object composer, Object changed) {
        Composer slotComposer = (Composer) composer;
        slotComposer.startGroup(key);
        Object result = ((Function4) block).invoke(first, second, composer, changed);
        slotComposer.endGroup(false);
        return result;
    }
}
