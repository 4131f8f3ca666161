/*
 * Collects a location request's settings in public fields and turns them into a LocationRequest
 * with build. Only the max age and the granularity have chaining setters; the other mutable fields
 * are assigned directly.
 */
package hype;

import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

/**
 * Builds a location request at a priority and an update interval.
 */
public final class LocationRequestBuilder {
    public final int priority;
    public final long intervalMillis;
    /**
     * -1 marks the value as unset. The same holds for maxUpdateAgeMillis.
     */
    public long minUpdateIntervalMillis = -1;
    /**
     * Unless a caller changes it, build passes Long.MAX_VALUE as the duration.
     */
    public long durationMillis = Long.MAX_VALUE;
    public long maxUpdateAgeMillis = -1;
    public int granularity;
    public boolean bypass;
    public int throttleBehavior;
    public boolean waitForAccurateLocation;
    public WorkSource workSource;

    public LocationRequestBuilder(int priority, long intervalMillis) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
    }

    public LocationRequestBuilder setMaxUpdateAgeMillis(long maxUpdateAgeMillis) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        return this;
    }

    public LocationRequestBuilder setGranularity(int granularity) {
        this.granularity = granularity;
        return this;
    }

    /** An unset minimum interval is the interval itself; an unset max age is the interval. */
    public LocationRequest build() {
        // Only -1 is replaced. With interval 5000 and neither value set, the minimum interval is
        // 5000 and the max age is 5000; a max age set to 0 stays 0.
        return new LocationRequest(priority, intervalMillis,
                minUpdateIntervalMillis == -1 ? intervalMillis : minUpdateIntervalMillis,
                durationMillis, maxUpdateAgeMillis == -1 ? intervalMillis : maxUpdateAgeMillis,
                granularity, bypass, throttleBehavior, waitForAccurateLocation, workSource);
    }
}
