package hype;

import java.util.ArrayList;

/**
 * A list that is sorted in place (DispatchTask 15).
 */
public final class SortableList extends ArrayList {
}
