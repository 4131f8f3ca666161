package hype;

import java.util.List;

/**
 * Finds the paragraph of a line in a multi-paragraph layout.
 */
public final class ParagraphLookup {
    private ParagraphLookup() {
    }

    /** The index of the entry whose lines hold the line (a binary search over their ranges). */
    public static int indexForLine(int line, List infos) {
        int low = 0;
        int high = infos.size() - 1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            ParagraphEntry entry = (ParagraphEntry) infos.get(middle);
            if (line < entry.startLine) {
                high = middle - 1;
            } else if (line >= entry.endLine) {
                low = middle + 1;
            } else {
                return middle;
            }
        }
        return Math.max(0, Math.min(low, infos.size() - 1));
    }
}
