package hype;

/**
 * Metadata of a log statement: its entries, each a key and a value, read by index or by key.
 */
public abstract class LogMetadata {
    public final int kind;

    protected LogMetadata(int kind) {
        this.kind = kind;
    }

    public abstract int getCount();

    /** The value of the first entry under the key, or null. */
    public abstract Object getValueFor(LogMetadataKey key);

    public abstract Object getItem(int index);

    public abstract LogMetadataKey getSlot(int index);
}
