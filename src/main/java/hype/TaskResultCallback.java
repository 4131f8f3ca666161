package hype;

import android.os.Binder;
import android.os.Parcel;

/**
 * The binder through which the remote location service reports a listener's registration: a
 * status code, 0 for success, completes the task.
 */
public final class TaskResultCallback extends Binder {
    public final TaskSource taskSource;
    public final ListenerTransport transport;

    public TaskResultCallback(TaskSource taskSource, ListenerTransport transport) {
        this.taskSource = taskSource;
        this.transport = transport;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        data.enforceInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
        int status = data.readInt();
        if (status == 0) {
            taskSource.trySetResult(null);
        } else {
            taskSource.trySetException(new IllegalStateException("status " + status));
        }
        return true;
    }
}
