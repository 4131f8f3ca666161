package hype;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Registers a receiver of location results with the remote service: its type, the transport it
 * replaces, its transport, and the id it is known by.
 */
public final class ReceiverRegistration implements Parcelable {
    public final int type;
    public final IBinder previous;
    public final IBinder transport;
    public final IBinder pendingIntent;
    public final String id;

    public ReceiverRegistration(int type, IBinder previous, IBinder transport, IBinder pendingIntent, String id) {
        this.type = type;
        this.previous = previous;
        this.transport = transport;
        this.pendingIntent = pendingIntent;
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(type);
        out.writeStrongBinder(previous);
        out.writeStrongBinder(transport);
        out.writeStrongBinder(pendingIntent);
        out.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
