package hype;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * A bound remote service that takes calls as bundles and answers with bundles.
 */
public interface RemoteService extends RemoteInterface {
    Bundle invoke(int transactionCode, String packageName, String interfaceName, String methodName, Bundle args)
            throws RemoteException;
}
