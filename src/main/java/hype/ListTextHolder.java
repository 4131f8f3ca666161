package hype;

import java.util.List;

/**
 * Text with its restored list of items.
 */
public final class ListTextHolder {
    public final List items;
    public final String text;

    public ListTextHolder(List items, String text) {
        this.items = items;
        this.text = text;
    }
}
