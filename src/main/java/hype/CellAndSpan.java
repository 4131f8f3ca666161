package hype;

/**
 * A view's place on the home screen's grid: its first column and row and how many of each it
 * spans.
 */
public final class CellAndSpan {
    /** The first column. */
    public int cellX;
    /** The first row. */
    public int cellY;
    /** The columns spanned. */
    public int spanX;
    /** The rows spanned. */
    public int spanY;

    public CellAndSpan(int column, int row, int spanX, int spanY) {
        this.cellX = column;
        this.cellY = row;
        this.spanX = spanX;
        this.spanY = spanY;
    }
}
