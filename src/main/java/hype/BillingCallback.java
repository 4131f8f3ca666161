package hype;

import android.util.Log;

/**
 * Hears a billing call's result; the kind says which call. Kind 3: a purchase's consumption.
 */
public final class BillingCallback {
    public final int kind;

    public BillingCallback(int kind) {
        this.kind = kind;
    }

    public void onResult(ErrorCode result, String purchaseToken) {
        if (result.responseCode != 0) {
            Log.w("Billing", "Call " + kind + " failed (" + result.responseCode + "): " + result.debugMessage);
        }
    }
}
