package hype;

/**
 * Clears the dropped-event counts once metrics are uploaded, and stamps the upload time.
 */
public final class MetricsResetTask {
    public final EventDatabaseStore store;

    public MetricsResetTask(EventDatabaseStore store) {
        this.store = store;
    }
}
