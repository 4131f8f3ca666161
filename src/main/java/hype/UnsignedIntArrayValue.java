package hype;

/**
 * An int array read as unsigned ints.
 */
public final class UnsignedIntArrayValue {
    public final int[] storage;

    public UnsignedIntArrayValue(int[] storage) {
        this.storage = storage;
    }
}
