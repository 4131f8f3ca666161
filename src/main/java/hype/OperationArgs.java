package hype;

/**
 * The arguments of one {@link SlotOperation}, by position.
 */
public final class OperationArgs {
    private final Object[] args;

    public OperationArgs(Object... args) {
        this.args = args;
    }

    public Object peek(int index) {
        return args[index];
    }
}
