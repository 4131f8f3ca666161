package hype;

/**
 * The ints from first to last, both included, in steps of step.
 */
public final class IntRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntRange(int first, int last, int step) {
        this.first = first;
        this.last = step > 0 && last >= first ? last - Math.floorMod(last - first, step) : last;
        this.step = step;
    }

    @Override
    public IntIterator iterator() {
        return new IntRangeIterator(first, last, step);
    }
}
