package hype;

/**
 * What a disposable effect gives back to undo itself, holding two values.
 */
public final class PairDisposeLambda {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairDisposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
