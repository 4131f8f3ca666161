package hype;

/**
 * A row of the app drawer, placed in the grid.
 */
public final class AdapterItem extends ListItem {
    /** Index in the list. */
    public int position;
    /** Grid row of an app or folder. */
    public int sectionIndex;
    /** Grid column of an app or folder. */
    public int rowInSection;
    public CellDecoration decoration;
}
