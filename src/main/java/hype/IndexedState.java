package hype;

/**
 * A selection: the current index and the state of its value.
 */
public final class IndexedState {
    public int index;
    public final ReadableState valueState;

    public IndexedState(int index, ReadableState value) {
        this.index = index;
        this.valueState = value;
    }

    public int getIndex() {
        return index;
    }
}
