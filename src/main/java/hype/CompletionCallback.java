package hype;

import android.os.Binder;
import android.os.Parcel;

/**
 * The binder that a service answers a call through: the answer's first int goes to the
 * handle.
 */
public final class CompletionCallback extends Binder {
    public final CompletionHandle handle;

    public CompletionCallback(CompletionHandle handle) {
        this.handle = handle;
    }

    /** The call is done without an answer of its own. */
    public void onComplete() {
        handle.complete(UnitValue.INSTANCE);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        handle.complete(data.readInt());
        return true;
    }
}
