package hype;

/**
 * Work on two values, chosen by kind. Kind 7: a live clock icon's loader takes the look it loaded.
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
        ((ClockIconLoader) first).icon = (ClockIcon) second;
    }
}
