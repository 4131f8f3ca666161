package hype;

import android.location.Location;
import android.os.Binder;
import android.os.Parcel;

/**
 * The binder through which the remote location service answers a current-location request: the
 * location (or none) completes the task.
 */
public final class LocationResultBinder extends Binder {
    public final TaskSource taskSource;

    public LocationResultBinder(TaskSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        data.enforceInterface("com.google.android.gms.location.internal.ILocationStatusCallback");
        Location location = data.readInt() != 0 ? Location.CREATOR.createFromParcel(data) : null;
        taskSource.trySetResult(location);
        return true;
    }
}
