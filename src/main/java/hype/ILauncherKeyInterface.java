package hype;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The launcher key service's interface (descriptor
 * {@code projekt.launcher.launcherkey.ILauncherKeyInterface}), as the key app publishes it.
 */
public interface ILauncherKeyInterface extends IInterface {
    String DESCRIPTOR = "projekt.launcher.launcherkey.ILauncherKeyInterface";

    /** Call code of {@link #getStatus()}. */
    int TRANSACTION_GET_STATUS = android.os.IBinder.FIRST_CALL_TRANSACTION;

    /** The licence status that the key service gives for this launcher. */
    int getStatus() throws RemoteException;
}
