package hype;

/**
 * A row's colours, packed: its surface and the text on it.
 */
public final class ActionOptions {
    public final long containerColor;
    public final long contentColor;

    public ActionOptions(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
