package hype;

import android.os.IBinder;

/**
 * Calls the location service of Google Play services.
 */
public final class LocationServiceProxy extends BinderProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    public LocationServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
