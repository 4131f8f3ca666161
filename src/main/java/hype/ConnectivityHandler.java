package hype;

import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * Whether the device is connected, as the connectivity broadcasts tell it.
 */
public class ConnectivityHandler {
    public boolean connected = true;

    public void handleIntent(Intent intent) {
        connected = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
    }
}
