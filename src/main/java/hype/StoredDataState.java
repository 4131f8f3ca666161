package hype;

/**
 * A stored state that holds its data.
 */
public final class StoredDataState extends StoredState {
    public final Object value;

    public StoredDataState(Object value, int version) {
        super(version);
        this.value = value;
    }
}
