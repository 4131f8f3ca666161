/*
 * Stand-in for the launcher key app's service (package projekt.launcher.launcherkey): a licence
 * server that can't be had. It always refuses: the status it gives never confirms a key.
 */
package projekt.launcher.launcherkey;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import hype.ILauncherKeyInterface;

public final class LauncherKeyService extends Service {
    /** The only status it gives: no key. */
    public static final int REFUSED = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return new KeyBinder();
    }

    private static final class KeyBinder extends Binder implements ILauncherKeyInterface {
        KeyBinder() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public int getStatus() {
            return REFUSED;
        }

        /** Answers a caller in another process, as {@link #getStatus()} does. */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            if (code != TRANSACTION_GET_STATUS) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            reply.writeNoException();
            reply.writeInt(getStatus());
            return true;
        }
    }
}
