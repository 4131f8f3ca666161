/*
 * Holds the older registration call's argument and writes it to a Parcel in field order: the
 * operation int, the typed request, four binders, then the id string.
 * LocationClient.removeListener builds one with operation 2. It puts only the listener transport
 * in the callback slot, adds the key's id string, and sends the parcel one-way with transaction
 * code 59.
 */
package hype;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The older registration call's argument: the operation (1 add, 2 remove), the request, the
 * listener's transports, the callback of the result and the listener's id.
 */
public final class LocationUpdateData implements Parcelable {
    public final int operation;
    public final LocationRequestWrapper request;
    public final IBinder locationListener;
    public final IBinder callback;
    public final IBinder pendingIntent;
    public final IBinder resultCallback;
    public final String id;

    public LocationUpdateData(int operation, LocationRequestWrapper request, IBinder locationListener,
            IBinder callback, IBinder pendingIntent, IBinder resultCallback, String id) {
        this.operation = operation;
        this.request = request;
        this.locationListener = locationListener;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.resultCallback = resultCallback;
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(operation);
        ParcelHelper.writeTyped(out, request);
        // The four binder slots are written in a fixed order, and unused slots may be null.
        out.writeStrongBinder(locationListener);
        out.writeStrongBinder(callback);
        out.writeStrongBinder(pendingIntent);
        out.writeStrongBinder(resultCallback);
        out.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
