package hype;

/**
 * An item placed in a cell of the home screen, known by its database id: the container that holds
 * it (-100 the home screen's pages, -101 the dock), its page's screen id, its cell and its span.
 */
public class CellItemInfo extends LauncherItem {
    public long id = -1;
    public long container = -1;
    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public int rank;
}
