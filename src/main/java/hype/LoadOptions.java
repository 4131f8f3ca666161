package hype;

/**
 * How a {@link LoadJob} loads.
 */
public interface LoadOptions {
}
