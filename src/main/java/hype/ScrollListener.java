package hype;

/**
 * Hears a scroll's progress and when it reaches a limit.
 */
public interface ScrollListener {
    void onScrollLimit(int x, int y, int direction, boolean reached);

    void onScrollProgress(int x, int y, int dx, int dy);
}
