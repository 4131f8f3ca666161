package hype;

/**
 * A disposal that has nothing to undo; the kind names the call site.
 */
public final class DisposeNoOp {
    public final int kind;

    public DisposeNoOp(int kind) {
        this.kind = kind;
    }
}
