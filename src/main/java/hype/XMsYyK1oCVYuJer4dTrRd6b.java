package hype;

/**
 * Two values.
 */
public final class XMsYyK1oCVYuJer4dTrRd6b {
    public final Object dQ1xdYremJkrMZgy;
    public final Object pwqVjSN2ToYPLN2qMN6VFB;

    public XMsYyK1oCVYuJer4dTrRd6b(Object first, Object second) {
        this.dQ1xdYremJkrMZgy = first;
        this.pwqVjSN2ToYPLN2qMN6VFB = second;
    }
}
