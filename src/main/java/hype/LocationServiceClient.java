package hype;

import android.content.Context;
import android.os.Binder;

/**
 * Runs calls on the location client of Play services. Stand-in for the connection to Play
 * services, which is not here: its service binder takes every request and answers none, so
 * calls that wait for the service never complete.
 */
public class LocationServiceClient {
    public final Context context;
    private final LocationClient client = new LocationClient(new Binder(), null);

    public LocationServiceClient(Context context) {
        this.context = context;
    }

    /** Runs the call with the client; the task is what the call completes. */
    public FutureResult submit(int type, ApiCallBuilder call) {
        TaskSource source = new TaskSource();
        try {
            call.action.accept(client, source);
        } catch (RuntimeException | android.os.RemoteException e) {
            source.trySetException(e);
        }
        return source.task;
    }
}
