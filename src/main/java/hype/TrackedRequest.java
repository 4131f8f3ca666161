package hype;

/**
 * A request while it is active.
 */
public interface TrackedRequest {
}
