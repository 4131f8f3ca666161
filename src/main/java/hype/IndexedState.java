package hype;

/**
 * A selection: the current index and the state of its value.
 */
public final class IndexedState {
    public int index;
    public final ReadableState NnfJkg4ZIfyRrfYLV4nbV4dCrMFW;

    public IndexedState(int index, ReadableState value) {
        this.index = index;
        this.NnfJkg4ZIfyRrfYLV4nbV4dCrMFW = value;
    }

    public int P40JNmHTff() {
        return index;
    }
}
