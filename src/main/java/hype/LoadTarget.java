package hype;

/**
 * What a {@link LoadJob} loads into: it loads the source with the options.
 */
public interface LoadTarget {
    void load(LoadSource source, LoadOptions options);
}
