package hype;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's location: getLocation gives the newest last known fix of the enabled providers.
 */
public class LocationService extends LocationServiceClient {

    public LocationService(Context context) {
        super(context);
    }

    /**
     * A task completed with the newest last known location, null when there is none; failed with
     * a SecurityException when location permission is missing.
     */
    @SuppressLint("MissingPermission")
    public LocationTask getLocation() {
        LocationTask task = new LocationTask();
        LocationManager manager = context.getSystemService(LocationManager.class);
        Location newest = null;
        try {
            if (manager != null) {
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                        newest = location;
                    }
                }
            }
        } catch (SecurityException e) {
            task.setException(e);
            return task;
        }
        task.setResult(newest);
        return task;
    }
}
