package hype;

/**
 * A task that holds its lock until it is unlocked.
 */
public final class LockedTask {
    public volatile boolean locked = true;

    public void unlock() {
        locked = false;
    }
}
