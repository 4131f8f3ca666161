package hype;

import android.util.Log;

/**
 * Settings of the service bundles' logging: the level below which nothing is logged.
 */
public final class BundleFactory {
    public static final int logLevel = Log.WARN;

    private BundleFactory() {
    }
}
