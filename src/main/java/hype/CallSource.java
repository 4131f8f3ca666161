package hype;

/**
 * What makes the calls of a web service.
 */
public interface CallSource {
}
