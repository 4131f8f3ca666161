/*
 * Writes a binder into a parcel as a strong reference by handing on to Parcel.writeStrongBinder.
 */
package hype;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Parcel writes.
 */
public final class ParcelUtil {

    private ParcelUtil() {
    }

    public static void writeBinder(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
