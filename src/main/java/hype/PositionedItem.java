package hype;

/**
 * An item kept at a position of a list, which moves when slots open or close before it.
 */
public class PositionedItem {
    public int position;

    public PositionedItem(int position) {
        this.position = position;
    }
}
