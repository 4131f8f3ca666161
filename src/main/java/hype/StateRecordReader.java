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
        state.modificationCount = state.list.modifications();
        return state;
    }
}
