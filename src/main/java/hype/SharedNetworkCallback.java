package hype;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The one network callback that is shared by every receiver of {@link #RECEIVERS} (each
 * with its request); it is registered while there are receivers.
 */
public final class SharedNetworkCallback extends ConnectivityManager.NetworkCallback {
    public static final SharedNetworkCallback INSTANCE = new SharedNetworkCallback();
    /** Guards the receivers and the state below. */
    public static final Object LOCK = new Object();
    /** The receivers and the request of each. */
    public static final Map<NetworkAvailabilityListener, NetworkRequest> RECEIVERS = new LinkedHashMap<>();
    /** The network last seen, and its capabilities. */
    public static Network network;
    public static Object capabilities;
    /** Whether the callback is registered. */
    public static boolean registered;

    private SharedNetworkCallback() {
    }
}
