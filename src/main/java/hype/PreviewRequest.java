package hype;

/**
 * A widget whose preview is asked for.
 */
public final class PreviewRequest {
    public final WidgetItem item;

    public PreviewRequest(WidgetItem item) {
        this.item = item;
    }
}
