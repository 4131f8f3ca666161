package hype;

/**
 * Holds a view's autofill id.
 */
public final class AutofillIdHolder {
    public final Object value;

    public AutofillIdHolder(Object value) {
        this.value = value;
    }
}
