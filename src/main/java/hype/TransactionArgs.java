package hype;

/**
 * The options of a call to a remote service.
 */
public interface TransactionArgs {
}
