package hype;

import java.util.HashMap;

/**
 * The sizes of slot spans larger than 15, which a slot reference's four size bits can't hold,
 * by the span's start.
 */
public final class SideTable {
    private final HashMap<Integer, Integer> sizes = new HashMap<>();

    /** How many spans are recorded. */
    public int count;

    public void recordSpan(int start, int size) {
        if (sizes.put(start, size) == null) {
            count++;
        }
    }

    /** Forgets the span at start, whose slots are freed. */
    public void recordFree(int start) {
        if (sizes.remove(start) != null) {
            count--;
        }
    }

    /** The size of the span at start, or 0 when none is recorded there. */
    public int getSize(int start) {
        Integer size = sizes.get(start);
        return size == null ? 0 : size;
    }
}
