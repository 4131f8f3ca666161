package hype;

import android.location.Location;
import android.os.RemoteException;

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
        try {
            client.removeListener(new ListenerKey(this, "LocationCallback"), true, new TaskSource());
        } catch (RemoteException ignored) {
        }
    }
}
