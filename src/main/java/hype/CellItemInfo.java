package hype;

/**
 * An item placed in a cell of the home screen, known by its database id.
 */
public class CellItemInfo extends LauncherItem {
    public long id = -1;
}
