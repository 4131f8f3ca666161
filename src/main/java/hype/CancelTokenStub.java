package hype;

/**
 * The cancel token interface's transactions.
 */
public final class CancelTokenStub {
    /** The code of cancel(). */
    public static final int transactionCode = 2;

    private CancelTokenStub() {
    }
}
