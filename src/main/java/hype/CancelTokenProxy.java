package hype;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * A remote cancel token, called through its binder; the kind says which interface it speaks.
 */
public final class CancelTokenProxy extends BinderProxy implements RemoteCancelToken {
    public final int kind;

    public CancelTokenProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.kind = kind;
    }

    @Override
    public void cancel() throws RemoteException {
        transactOneway(obtainData(), CancelTokenStub.transactionCode);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
