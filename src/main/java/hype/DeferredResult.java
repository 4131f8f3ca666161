package hype;

/**
 * A snapshot that could not be applied: one of its changes clashes with a change that it did not
 * see, and the state's policy cannot merge the two. The snapshot stays open, to be disposed.
 */
public final class DeferredResult implements ResolveResult {
    public final TreeNode snapshot;

    public DeferredResult(TreeNode snapshot) {
        this.snapshot = snapshot;
    }
}
