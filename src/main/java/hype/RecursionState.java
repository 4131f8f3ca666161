package hype;

/**
 * How deeply the current thread is nested in logging.
 */
public final class RecursionState {
    public static final ThreadLocal<RecursionState> CURRENT = ThreadLocal.withInitial(RecursionState::new);

    public int depth;
}
