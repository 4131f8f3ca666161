package hype;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A connection to the remote location service: the features it offers, its binder, and the
 * listeners registered through it.
 */
public final class LocationClient {
    public final ListenerMap listeners = new ListenerMap();
    private final IBinder service;
    private final ApiFeature[] features;

    /** {@code features} is null when the service names none. */
    public LocationClient(IBinder service, ApiFeature[] features) {
        this.service = service;
        this.features = features;
    }

    public ApiFeature[] getAvailableFeatures() {
        return features;
    }

    public Object getService() {
        return new LocationServiceProxy(service);
    }

    /**
     * Unregisters the listener of {@code key}, telling the service when it had a transport; the
     * task gets whether one was registered.
     */
    public void removeListener(ListenerKey key, boolean notifyService, TaskSource taskSource) throws RemoteException {
        ListenerTransport transport;
        synchronized (listeners) {
            transport = (ListenerTransport) listeners.remove(key);
        }
        if (transport != null && notifyService) {
            LocationServiceProxy proxy = (LocationServiceProxy) getService();
            Parcel data = proxy.obtainData();
            ParcelHelper.writeTyped(data, new LocationUpdateData(2, null, null, transport, null, null, key.toIdString()));
            proxy.transactOneway(data, 59);
        }
        taskSource.trySetResult(transport != null);
    }
}
