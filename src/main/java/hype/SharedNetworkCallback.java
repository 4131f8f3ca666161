package hype;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The one network callback that is shared by every receiver of {@link #XwPCc8ef3B2TIO} (each
 * with its request); it is registered while there are receivers.
 */
public final class SharedNetworkCallback extends ConnectivityManager.NetworkCallback {
    public static final SharedNetworkCallback P40JNmHTff = new SharedNetworkCallback();
    /** Guards the receivers and the state below. */
    public static final Object CQNIiBaxvrETfKNeeG2U = new Object();
    /** The receivers and the request of each. */
    public static final Map<NetworkAvailabilityListener, NetworkRequest> XwPCc8ef3B2TIO = new LinkedHashMap<>();
    /** The network last seen, and its capabilities. */
    public static Network m2aAMGME69m5PNW03z3A64Q522a;
    public static Object NnfJkg4ZIfyRrfYLV4nbV4dCrMFW;
    /** Whether the callback is registered. */
    public static boolean XLWv8R0J2RSx5FuO5KqNI;

    private SharedNetworkCallback() {
    }
}
