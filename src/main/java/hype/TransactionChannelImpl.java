package hype;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls of one interface on a remote binder: each parcel starts with the interface's token.
 */
public final class TransactionChannelImpl {
    public final IBinder remote;
    public final String descriptor;

    public TransactionChannelImpl(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends the parcel as the call of the code, one way, and recycles it. */
    public void transact(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
