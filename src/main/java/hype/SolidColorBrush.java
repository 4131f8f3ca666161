package hype;

/**
 * A brush of one colour (a packed colour).
 */
public final class SolidColorBrush extends Brush {
    public final long color;

    public SolidColorBrush(long color) {
        this.color = color;
    }
}
