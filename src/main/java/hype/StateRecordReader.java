package hype;

/**
 * Reads state records as they are now.
 */
public final class StateRecordReader {

    private StateRecordReader() {
    }

    /** The record brought up to date with its list's changes. */
    public static Object readable(Object record) {
        StateListRecord state = (StateListRecord) record;
        state.XLWv8R0J2RSx5FuO5KqNI = state.list.modifications();
        return state;
    }
}
