package hype;

/**
 * What applying a snapshot came to: {@link ResolveState#RESOLVED}, or a {@link DeferredResult}.
 */
public interface ResolveResult {
}
