package hype;

import android.os.Parcelable;

/**
 * A parcelable written in the field-tagged parcel format of JobKt: no file descriptors.
 */
public abstract class AbstractParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
