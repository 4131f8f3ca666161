package hype;

import java.util.Comparator;

/**
 * Orders a package's widgets by label, ignoring case; the smaller first among equal labels.
 */
public final class WidgetItemComparator implements Comparator<WidgetItem> {
    @Override
    public int compare(WidgetItem first, WidgetItem second) {
        int byLabel = String.CASE_INSENSITIVE_ORDER.compare(first.label, second.label);
        return byLabel != 0 ? byLabel
                : Integer.compare(first.spanX * first.spanY, second.spanX * second.spanY);
    }
}
