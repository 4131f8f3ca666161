package hype;

import android.os.RemoteException;

/**
 * A runnable whose kind says what it does. Kind 24: cancels a remote request through its token,
 * when the service gave one.
 */
public final class IndexedAction implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24:
                cancel((RemoteCancelToken) target);
                break;
            default:
                break;
        }
    }

    static void cancel(RemoteCancelToken token) {
        if (token == null) {
            return;
        }
        try {
            token.cancel();
        } catch (RemoteException ignored) {
            // The service is gone, and with it what it ran.
        }
    }
}
