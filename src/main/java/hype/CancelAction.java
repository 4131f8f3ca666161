package hype;

/**
 * Runs on a cancellation; {@code kind} says what. Kind 0: marks the completer's handle cancelled.
 */
public final class CancelAction implements Runnable {
    public final Object target;
    public final int kind;

    public CancelAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((CompleterHandle) target).cancelled = true;
    }
}
