package hype;

/**
 * What app prediction is keyed on.
 */
public final class AppPredictionKeys {
    /** The app started last (its flattened component), or null; predictions follow it. */
    public static String sharedTag;

    private AppPredictionKeys() {
    }
}
