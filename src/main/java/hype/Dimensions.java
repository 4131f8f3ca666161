package hype;

/**
 * A scrolled grid's place: the first visible item's index (width) and how far it is scrolled.
 */
public final class Dimensions {
    public final int width;
    public final int value;

    public Dimensions(int width, int value) {
        this.width = width;
        this.value = value;
    }

    public int getWidth() {
        return width;
    }

    public int getValue() {
        return value;
    }
}
