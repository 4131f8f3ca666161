package hype;

/**
 * What a draw scope draws on.
 */
public final class DrawParams {
    public final ImageCanvas canvas;

    public DrawParams(ImageCanvas canvas) {
        this.canvas = canvas;
    }
}
