/*
 * Carries a LocationRequest together with a tag, four client flags and a maximum wait, and
 * flattens them into a Parcel. The order of the writes is fixed: the typed request, the tag, the
 * four flags, then the wait. The receiving side reads the fields in this sequence, so reordering
 * the writes shifts every later field.
 */
package hype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

/**
 * A location request as the older registration call sends it, with its client flags and the
 * longest that it may wait.
 */
public final class LocationRequestWrapper implements Parcelable {
    public final LocationRequest request;
    public final String tag;
    public final boolean hideFromAppOps;
    public final boolean forceCoarseLocation;
    public final boolean exemptFromBackgroundThrottle;
    public final boolean bypass;
    public final long maxWaitMillis;

    public LocationRequestWrapper(LocationRequest request, String tag, boolean hideFromAppOps,
            boolean forceCoarseLocation, boolean exemptFromBackgroundThrottle, boolean bypass, long maxWaitMillis) {
        this.request = request;
        this.tag = tag;
        this.hideFromAppOps = hideFromAppOps;
        this.forceCoarseLocation = forceCoarseLocation;
        this.exemptFromBackgroundThrottle = exemptFromBackgroundThrottle;
        this.bypass = bypass;
        this.maxWaitMillis = maxWaitMillis;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelHelper.writeTyped(out, request);
        out.writeString(tag);
        // Each boolean is written as an int, 1 for true and 0 for false, so each flag takes four
        // bytes.
        out.writeInt(hideFromAppOps ? 1 : 0);
        out.writeInt(forceCoarseLocation ? 1 : 0);
        out.writeInt(exemptFromBackgroundThrottle ? 1 : 0);
        out.writeInt(bypass ? 1 : 0);
        out.writeLong(maxWaitMillis);
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents, such as file descriptors, in the parcel.
        return 0;
    }
}
