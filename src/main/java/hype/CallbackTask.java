package hype;

import android.app.Activity;
import android.util.Log;

import org.json.JSONObject;

import java.util.List;

/**
 * Hears a billing query's answer; kind 1: the products that the helper's purchase screen
 * ({@link #argument}) offers, each product's pricing phases read from its JSON; then the purchase
 * flow starts there. A failed query, or one with no products, starts no flow.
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
        PurchaseHandler handler = (PurchaseHandler) target;
        if (result.responseCode != 0 || products.isEmpty()) {
            Log.w("Billing", "Query " + kind + " failed (" + result.responseCode + "): " + result.debugMessage);
            // No flow starts: the purchase screen is told the query's answer.
            handler.onResult(result.responseCode, null);
            return;
        }
        for (Object product : products) {
            PricingPhases.of((JSONObject) product);
        }
        handler.billingConnection.launchPurchaseFlow((Activity) argument, handler);
    }
}
