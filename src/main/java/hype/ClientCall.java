package hype;

import android.os.RemoteException;

/**
 * A call on a service client: given the client and the task source that gets its result.
 */
public interface ClientCall {
    void accept(Object client, Object taskSource) throws RemoteException;
}
