package hype;

/**
 * A menu's action that hands its captured value on to its target. The kind names the call site;
 * each kind does the same.
 */
public final class CapturedTask implements MenuAction {
    public final int kind;
    public final OneArgFunction target;
    public final Object value;

    public CapturedTask(int kind, OneArgFunction target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object invoke() {
        target.apply(value);
        return CoroutineSingletons.INSTANCE;
    }
}
