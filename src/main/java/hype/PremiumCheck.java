package hype;

import android.content.Context;

/**
 * Stand-in for the licence server check (a server that can't be had): it always refuses, so
 * premium stays false.
 */
public final class PremiumCheck {
    private PremiumCheck() {
    }

    public static void run(Context context) {
        LicenseStore.premiumState.updateState(null, Boolean.FALSE);
    }
}
