package hype;

import java.util.List;

/**
 * Shows one kind of destination, keeping its entries in {@code state}.
 */
public abstract class SectionNavigator {
    public NavState state = new NavState();

    public final NavState getState() {
        return state;
    }

    /** Where the navigator goes for {@code destination}: the destination itself, or null for none. */
    public Destination resolveDestination(Destination destination) {
        return destination;
    }

    /** Shows each entry. */
    public abstract void addItems(List entries, ItemOptions options);

    /** A new destination of this navigator's kind. */
    public abstract Destination createAdapter();

    /** Pops the entry; {@code flag} says whether its state is saved. */
    public abstract void updateItem(NavBackStackEntry entry, boolean flag);
}
