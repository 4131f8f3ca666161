package hype;

/**
 * A request that failed, as an ErrorResult holds it.
 */
public class FailedRequest {
}
