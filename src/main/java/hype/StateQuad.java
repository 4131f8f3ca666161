package hype;

/**
 * Four restored items, any of which may be null.
 */
public final class StateQuad {
    public final ItemRef first;
    public final ItemRef second;
    public final ItemRef third;
    public final ItemRef fourth;

    public StateQuad(ItemRef first, ItemRef second, ItemRef third, ItemRef fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
