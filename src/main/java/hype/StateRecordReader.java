package hype;

/**
 * Reads state records as they are now.
 */
public final class StateRecordReader {

    private StateRecordReader() {
    }

    /** The record brought up to date with its list's changes. */
    public static Object m2aAMGME69m5PNW03z3A64Q522a(Object record) {
        StateListRecord state = (StateListRecord) record;
        state.XLWv8R0J2RSx5FuO5KqNI = state.list.modifications();
        return state;
    }
}
