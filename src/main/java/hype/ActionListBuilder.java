package hype;

import java.util.ArrayList;

/**
 * The items of a text field's context menu, in the order they are added: each a label block, an
 * icon block or null, and what a click runs.
 */
public final class ActionListBuilder {
    public final ArrayList<Item> items = new ArrayList<>();

    /** Adds an item; {@code flags} 6: no key, and enabled. */
    public static void addAction(ActionListBuilder builder, Function2 label, Function2 icon, Runnable onClick, int flags) {
        builder.items.add(new Item(label, icon, onClick));
    }

    public static final class Item {
        public final Function2 label;
        public final Function2 icon;
        public final Runnable onClick;

        public Item(Function2 label, Function2 icon, Runnable onClick) {
            this.label = label;
            this.icon = icon;
            this.onClick = onClick;
        }
    }
}
