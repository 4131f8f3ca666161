package hype;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls a service's binder without waiting; a failed call is reported as IllegalStateException.
 */
public final class ServiceProxy extends BinderProxy {

    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public Parcel obtainParcel() {
        return obtainData();
    }

    public void transact(Parcel data, int code) {
        try {
            transactOneway(data, code);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
