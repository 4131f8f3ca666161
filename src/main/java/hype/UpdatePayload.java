package hype;

/**
 * An update that a receiver takes.
 */
public interface UpdatePayload {
}
