package hype;

import android.os.Parcel;

/**
 * A parcel that doesn't hold what its reader expects; the message tells where it stopped.
 */
public final class ParcelParseException extends RuntimeException {
    public ParcelParseException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
