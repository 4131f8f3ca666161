/*
 * Carries the parameters of a current-location request as final fields and writes them to a Parcel
 * in a fixed order. A reader must take the values in the same order: a long, two ints, a long, the
 * bypass int, the throttle int, then the typed work source. Changing this sequence breaks any
 * reader that relies on it.
 */
package hype;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

/**
 * A request for the current location: how old a cached fix may be, how precise, at what priority
 * and for how long to wait.
 */
public class CurrentLocationRequest implements Parcelable {
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final int priority;
    public final long durationMillis;
    public final boolean bypass;
    public final int throttleBehavior;
    public final WorkSource workSource;
    public final Object impersonation;

    public CurrentLocationRequest(long maxUpdateAgeMillis, int granularity, int priority, long durationMillis,
            boolean bypass, int throttleBehavior, WorkSource workSource, Object impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.priority = priority;
        this.durationMillis = durationMillis;
        this.bypass = bypass;
        this.throttleBehavior = throttleBehavior;
        this.workSource = workSource;
        this.impersonation = impersonation;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(maxUpdateAgeMillis);
        out.writeInt(granularity);
        out.writeInt(priority);
        out.writeLong(durationMillis);
        // Bypass is written as an int, 1 for true and 0 for false.
        out.writeInt(bypass ? 1 : 0);
        out.writeInt(throttleBehavior);
        // writeTypedObject writes a presence marker before the object, so a null work source is
        // allowed and a reader must check that marker first.
        out.writeTypedObject(workSource, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
