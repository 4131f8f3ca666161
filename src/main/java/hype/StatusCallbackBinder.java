package hype;

import android.os.Binder;
import android.os.Parcel;

/**
 * The binder through which the remote location service reports that a registration is done: a
 * status code, 0 for success, completes the task.
 */
public final class StatusCallbackBinder extends Binder {
    public final Object owner;
    public final TaskSource taskSource;

    public StatusCallbackBinder(Object owner, TaskSource taskSource) {
        this.owner = owner;
        this.taskSource = taskSource;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        data.enforceInterface("com.google.android.gms.common.api.internal.IStatusCallback");
        int status = data.readInt();
        if (status == 0) {
            taskSource.trySetResult(null);
        } else {
            taskSource.trySetException(new IllegalStateException("status " + status));
        }
        return true;
    }
}
