package hype;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Sees each measurement event before it is logged.
 */
public interface EventInterceptor {
    void interceptEvent(String origin, String name, Bundle params, long timestampMillis) throws RemoteException;
}
