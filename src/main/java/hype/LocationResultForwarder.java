package hype;

import android.location.Location;

/**
 * A one-shot location listener: the first location completes the task and the listener is
 * removed from the client.
 */
public final class LocationResultForwarder implements ResultCallback {
    public final LocationClient client;
    public final TaskSource taskSource;

    public LocationResultForwarder(LocationClient client, TaskSource taskSource) {
        this.client = client;
        this.taskSource = taskSource;
    }

    @Override
    public void onResult(Object value) {
        taskSource.trySetResult((Location) value);
        // As a cancel does: the kind-18 delegate removes the listener registered under its key.
        new TaggedDelegate(18, client, new ListenerKey(this, "LocationCallback")).run();
    }
}
