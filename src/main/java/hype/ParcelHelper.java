package hype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes typed arguments of binder calls.
 */
public final class ParcelHelper {

    private ParcelHelper() {
    }

    /** A present flag (1) and the value, or 0 for null. */
    public static void writeTyped(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }
}
