package hype;

/**
 * Turns a scroll into whole pages of its model.
 */
public final class PagingScrollHandler {
    public final PagingModel model;

    public PagingScrollHandler(PagingModel model) {
        this.model = model;
    }
}
