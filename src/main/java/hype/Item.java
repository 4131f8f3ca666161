package hype;

import java.util.List;

/**
 * Content that learns of the content before and after it in its group.
 */
public interface Item extends Invalidatable {
    void onItemsChanged(List insertions, List removals);
}
