package hype;

/**
 * A source that hands on to a delegate (DelegatingWrapper).
 */
public interface DelegateSource {
}
