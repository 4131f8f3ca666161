package hype;

/**
 * Hears what becomes of a remembered object: attached when the composition keeps it, detached when
 * it leaves, paused when the composition that made it is dropped unused.
 */
public interface Lifecycle {
    void attach();

    void detach();

    void onPause();
}
