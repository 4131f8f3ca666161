package hype;

import android.util.Log;

/**
 * Settings of the service bundles' logging: the level below which nothing is logged.
 */
public final class BundleFactory {
    public static final int logLevel = Log.WARN;

    private BundleFactory() {
    }

    /**
     * The result bundle of a service call that failed for {@code reason}, with the response code
     * {@code responseCode} under "RESPONSE_CODE".
     */
    public static android.os.Bundle create(int reason, int responseCode) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("RESPONSE_CODE", responseCode);
        if (Log.isLoggable("BillingClient", logLevel)) {
            Log.println(logLevel, "BillingClient", "Service call failed, reason " + reason);
        }
        return bundle;
    }
}
