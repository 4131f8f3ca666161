package hype;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders section names by the locale's collation.
 */
public final class SectionComparator implements Comparator<String> {
    private final Collator collator = Collator.getInstance();

    @Override
    public int compare(String first, String second) {
        return collator.compare(first, second);
    }
}
