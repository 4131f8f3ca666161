package hype;

/**
 * A request that a presenter hands to its session's listener.
 */
public class Request {
}
