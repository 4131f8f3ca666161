package hype;

import android.util.Log;

import java.util.List;

/**
 * Hears a billing query's answer; kind 1: the products that the helper's purchase screen
 * ({@link #argument}) offers.
 */
public final class CallbackTask {
    public final int kind;
    public final BillingHelper target;
    public final Object argument;

    public CallbackTask(int kind, BillingHelper target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public void onResult(ErrorCode result, List products) {
        if (result.responseCode != 0) {
            Log.w("Billing", "Query " + kind + " failed (" + result.responseCode + "): " + result.debugMessage);
        }
    }
}
