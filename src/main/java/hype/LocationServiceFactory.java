package hype;

import android.content.Context;

/**
 * Makes the location service for a context.
 */
public final class LocationServiceFactory {

    private LocationServiceFactory() {
    }

    public static LocationService create(Context context) {
        return new LocationService(context.getApplicationContext());
    }
}
