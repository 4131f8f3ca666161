package hype;

/**
 * Two values.
 */
public final class ValuePair {
    public final Object dQ1xdYremJkrMZgy;
    public final Object pwqVjSN2ToYPLN2qMN6VFB;

    public ValuePair(Object first, Object second) {
        this.dQ1xdYremJkrMZgy = first;
        this.pwqVjSN2ToYPLN2qMN6VFB = second;
    }
}
