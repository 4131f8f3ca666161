package hype;

import android.app.Activity;

import java.util.List;

/**
 * Buys the full version through the billing client and tells its listener how it went: the
 * response code and the purchase's payload, null when nothing was bought. Each purchase that the
 * flow ends with goes through the digest check and its acknowledgement (DispatchFunction 15). It is
 * the billing helper that BackgroundTask's product query (case 10) runs with.
 */
public final class PurchaseHandler extends BillingHelper {
    /** The billing service's "OK". */
    public static final int OK = 0;

    public BillingConnection billingConnection;
    public final Function2 listener;

    public PurchaseHandler(ServiceContext client, Function2 listener) {
        this.client = client;
        this.billingConnection = client;
        this.listener = listener;
    }

    /** Queries the product first (BackgroundTask 10); its answer starts the flow (CallbackTask 1). */
    public void startPurchase(Activity activity) {
        new BackgroundTask(10, this, activity).invoke();
    }

    public void onPurchasesUpdated(ErrorCode result, List purchases) {
        if (result.responseCode != OK || purchases == null || purchases.isEmpty()) {
            onResult(result.responseCode, null);
            return;
        }
        DispatchFunction check = new DispatchFunction(15, this);
        for (Object purchase : purchases) {
            check.invoke(purchase);
        }
    }

    public void onResult(int responseCode, String payload) {
        listener.invoke(responseCode, payload);
    }
}
