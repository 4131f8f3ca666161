/*
 * Extends CurrentLocationRequest without adding any state; the constructor passes every argument
 * to the superclass unchanged and in the same order.
 */
package hype;

import android.os.WorkSource;

/**
 * A current-location request, under the name its callers use.
 */
public final class LocationFixRequest extends CurrentLocationRequest {

    public LocationFixRequest(long maxUpdateAgeMillis, int granularity, int priority, long durationMillis,
            boolean bypass, int throttleBehavior, WorkSource workSource, Object impersonation) {
        super(maxUpdateAgeMillis, granularity, priority, durationMillis, bypass, throttleBehavior, workSource,
                impersonation);
    }
}
