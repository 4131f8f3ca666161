package hype;

/**
 * A state of a view, as its source gives it.
 */
public final class ViewState {
    public final Object value;

    public ViewState(Object value) {
        this.value = value;
    }
}
