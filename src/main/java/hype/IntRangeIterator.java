/*
 * Hands out first, then first plus step, and so on up to last, for either sign of step; hasNext
 * turns false once the value equal to last is returned.
 */
package hype;

import java.util.NoSuchElementException;

/**
 * Steps through an {@link IntRange}; {@link #hasNext} is false once the last value is handed out.
 */
public final class IntRangeIterator extends IntIterator {
    private final int step;
    private final int last;
    public boolean hasNext;
    private int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        // For example, 1 to 5 by 2 returns 1, 3 and 5; at 5 hasNext drops, and one more call
        // throws.
        if (value == last) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
