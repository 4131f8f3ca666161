package hype;

/**
 * Work run under a guard (a lock or a transaction), giving its result.
 */
public interface GuardedBlock {
    Object run();
}
