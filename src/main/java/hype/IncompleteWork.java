package hype;

/**
 * The state of work that has not completed.
 */
public final class IncompleteWork {
    public static final IncompleteWork INSTANCE = new IncompleteWork();

    private IncompleteWork() {
    }
}
