package hype;

/**
 * Receives a result.
 */
public interface ResultListener {
    /** Implementors override this or {@link #onActivityResult}; each hands on to the other. */
    default void onResult(Object value) {
        onActivityResult(value);
    }

    /** The result, as an activity's result callback names it. */
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
