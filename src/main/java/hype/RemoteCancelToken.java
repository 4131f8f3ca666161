package hype;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A remote service's handle that cancels what it runs.
 */
public interface RemoteCancelToken extends IInterface {
    void cancel() throws RemoteException;
}
