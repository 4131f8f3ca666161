package hype;

/**
 * Turns a finished call's result into what its caller gets.
 */
public interface ResultHandler {
    Object handleResult(ChainedFuture connection);
}
