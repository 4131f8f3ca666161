package hype;

/**
 * The state of a request's painting: what paints it.
 */
public interface PainterState {
    ResultPainter getPainter();
}
