package hype;

/**
 * Run when authentication fails or is cancelled: the page's refresher decides what shows.
 */
public final class RetryCallback {
    public final Refresher refresher;
    public final int kind;

    public RetryCallback(Refresher refresher, int kind) {
        this.refresher = refresher;
        this.kind = kind;
    }

    public void invoke() {
        refresher.refresh();
    }
}
