package hype;

import java.util.Comparator;

/**
 * Sort order of the launcher's lists, chosen by {@link #variant}; the one variant in use (4, the
 * icon pack list) orders icon packs by their label, ignoring case.
 */
public final class SortOrderComparator implements Comparator<IconPackInfo> {
    public final int variant;

    public SortOrderComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public int compare(IconPackInfo first, IconPackInfo second) {
        return String.CASE_INSENSITIVE_ORDER.compare(first.label.toString(), second.label.toString());
    }
}
