package hype;

/**
 * A row of a list adapter; its view type picks the row's layout.
 */
public class ListItem {
    public final int viewType;

    public ListItem(int viewType) {
        this.viewType = viewType;
    }
}
