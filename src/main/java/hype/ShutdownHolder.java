package hype;

/**
 * Something that can be shut down, such as an executor.
 */
public interface ShutdownHolder {
    void shutdown();
}
