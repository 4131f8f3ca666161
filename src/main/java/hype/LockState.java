package hype;

/**
 * A lock's state: how many hold it.
 */
public final class LockState {
    public int holders;

    public LockState(int holders) {
        this.holders = holders;
    }
}
