package hype;

/**
 * The application part of a session event.
 */
public interface SessionSource {
}
