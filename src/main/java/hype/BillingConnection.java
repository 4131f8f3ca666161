package hype;

import android.app.Activity;

/**
 * The billing service's client, as a purchase sees it: it runs the purchase flow and acknowledges
 * purchases. {@link ServiceContext} is the one the app has.
 */
public interface BillingConnection {
    void launchPurchaseFlow(Activity activity, PurchaseHandler handler);

    void acknowledgePurchase(AcknowledgeParams params, DispatchCallback callback);
}
