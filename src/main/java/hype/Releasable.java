package hype;

/**
 * What holds something to let go of once it is no longer used.
 */
public interface Releasable {
    void release();
}
