package hype;

/**
 * Paints a request's result.
 */
public class ResultPainter {
}
