package hype;

/**
 * One request and response over a connection that its finder found.
 */
public final class Exchange {
    public final Object finder;

    public Exchange(Object finder) {
        this.finder = finder;
    }
}
