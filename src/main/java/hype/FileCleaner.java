package hype;

/**
 * Ends what a finished call left behind.
 */
public interface FileCleaner {
    void deleteFile(ChainedFuture future);
}
