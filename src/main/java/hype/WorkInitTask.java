package hype;

/**
 * Schedules an upload for every delivery context stored, when the transport starts.
 */
public final class WorkInitTask {
    public final Object store;
    public final Object scheduler;

    public WorkInitTask(EventDatabaseStore store, UploadScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
