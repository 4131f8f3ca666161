package hype;

/**
 * What a {@link LoadJob} loads from.
 */
public interface LoadSource {
}
