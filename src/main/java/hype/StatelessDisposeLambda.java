package hype;

/**
 * What a disposable effect that holds nothing gives back.
 */
public final class StatelessDisposeLambda {
    public final int kind;

    public StatelessDisposeLambda(int kind) {
        this.kind = kind;
    }
}
