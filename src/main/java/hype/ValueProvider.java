package hype;

/**
 * A source of a value: a state (ValueState) whose value is read; get() gives a new parser.
 */
public interface ValueProvider {
    Object getValue();

    static TwoPartParser get() {
        return new TwoPartParser();
    }
}
