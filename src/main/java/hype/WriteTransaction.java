package hype;

/**
 * One item write of the item writer: finished once the item is in the favorites table and in the
 * model.
 */
public final class WriteTransaction {
    public volatile boolean finished;

    public void finish() {
        finished = true;
    }
}
