package hype;

/**
 * A view's place on the home screen's grid: its first column and row and how many of each it
 * spans.
 */
public final class CellAndSpan {
    /** The first column. */
    public int P40JNmHTff;
    /** The first row. */
    public int CQNIiBaxvrETfKNeeG2U;
    /** The columns spanned. */
    public int XwPCc8ef3B2TIO;
    /** The rows spanned. */
    public int NnfJkg4ZIfyRrfYLV4nbV4dCrMFW;

    public CellAndSpan(int column, int row, int spanX, int spanY) {
        this.P40JNmHTff = column;
        this.CQNIiBaxvrETfKNeeG2U = row;
        this.XwPCc8ef3B2TIO = spanX;
        this.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW = spanY;
    }
}
