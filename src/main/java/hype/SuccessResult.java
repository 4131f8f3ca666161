package hype;

/**
 * A load that succeeded, with its value.
 */
public final class SuccessResult {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }
}
