package hype;

/**
 * What a disposable effect gives back to undo itself: the kind of effect and what it holds.
 */
public final class DisposeLambda {
    public final int kind;
    public final Object target;

    public DisposeLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
