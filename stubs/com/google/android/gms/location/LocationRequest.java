/*
 * Stand-in for Play services' LocationRequest (outside code): the request as the location client
 * sends it, with the members that the client's builder sets, some of which the served library
 * doesn't offer.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

public final class LocationRequest implements Parcelable {
    public final int priority;
    public final long intervalMillis;
    public final long minUpdateIntervalMillis;
    public final long durationMillis;
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final boolean bypass;
    public final int throttleBehavior;
    public final boolean waitForAccurateLocation;
    public final WorkSource workSource;

    public LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis, long durationMillis,
            long maxUpdateAgeMillis, int granularity, boolean bypass, int throttleBehavior,
            boolean waitForAccurateLocation, WorkSource workSource) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
        this.durationMillis = durationMillis;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.bypass = bypass;
        this.throttleBehavior = throttleBehavior;
        this.waitForAccurateLocation = waitForAccurateLocation;
        this.workSource = workSource;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This stub writes the fields bare, in the order they are declared, unlike Play services'
        // LocationRequest, which writes through SafeParcelWriter with a header and an id for each
        // field.
        out.writeInt(priority);
        out.writeLong(intervalMillis);
        out.writeLong(minUpdateIntervalMillis);
        out.writeLong(durationMillis);
        out.writeLong(maxUpdateAgeMillis);
        out.writeInt(granularity);
        out.writeInt(bypass ? 1 : 0);
        out.writeInt(throttleBehavior);
        out.writeInt(waitForAccurateLocation ? 1 : 0);
        out.writeTypedObject(workSource, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
