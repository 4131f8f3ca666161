package hype;

/**
 * Holds a painter (a drawable).
 */
public final class PainterHolder {
    public final Object painter;

    public PainterHolder(Object painter) {
        this.painter = painter;
    }
}
