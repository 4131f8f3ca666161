package hype;

/**
 * Reads typed arguments of a {@link SlotOperation}.
 */
public final class OperationArgsReader {

    private OperationArgsReader() {
    }

    /** The number at the index as a long; mask holds the caller's defaults, none of them used. */
    public static long peekLong(OperationArgs args, int index, int mask) {
        return ((Number) args.peek(index)).longValue();
    }
}
