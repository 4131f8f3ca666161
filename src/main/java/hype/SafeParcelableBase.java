package hype;

import android.os.Parcelable;

/**
 * A parcelable written in the field-tagged parcel format of ParcelWriter: no file descriptors.
 */
public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
