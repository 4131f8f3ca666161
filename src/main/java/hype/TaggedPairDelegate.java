package hype;

/**
 * Work on two values, chosen by kind. Kind 7: the live clock icons take the clock layers loaded.
 */
public final class TaggedPairDelegate implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedPairDelegate(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((ClockWatcher) first).setIcon((ClockLayers) second);
    }
}
