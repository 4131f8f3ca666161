package hype;

/**
 * Something that can be shut down.
 */
public interface ShutdownHolder {
    void shutdown();
}
