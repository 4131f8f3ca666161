package hype;

/**
 * Work that computes hashes, run by {@link HasherRunner}.
 */
public interface Hasher extends Runnable {
}
