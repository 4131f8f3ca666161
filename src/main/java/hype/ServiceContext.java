package hype;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;

/**
 * Stand-in for the billing service's client (billing is not rebuilt): it owns no purchase and
 * sells none, so a consumption or an acknowledgement answers "item not owned" (8) and a purchase
 * flow ends unpaid, "service unavailable" with no purchase. It also gives the running app's
 * licence preferences, where a purchase's digest is kept.
 */
public class ServiceContext implements BillingConnection {
    public static final int ITEM_NOT_OWNED = 8;

    public ServiceContext() {
    }

    public ServiceContext(Context context) {
        this.context = context;
    }

    public void consume(PackageFilter params, BillingCallback callback) {
        callback.onResult(new ErrorCode(ITEM_NOT_OWNED, "Item not owned"), params.content);
    }

    @Override
    public void launchPurchaseFlow(Activity activity, PurchaseHandler handler) {
        handler.onPurchasesUpdated(new ErrorCode(ErrorCodes.SERVICE_UNAVAILABLE, "Billing service unavailable"),
                Collections.emptyList());
    }

    @Override
    public void acknowledgePurchase(AcknowledgeParams params, DispatchCallback callback) {
        callback.onResult(new ErrorCode(ITEM_NOT_OWNED, "Item not owned"));
    }

    /** The licence preferences (the signature store's). */
    public SharedPreferences preferences() {
        return AppHolder.getSignatureStore().getSharedPrefs();
    }

    /** The digest that a licence is checked against: the signature store's secret. */
    public String storedDigest() {
        return AppHolder.getSignatureStore().getSecret();
    }

    /** The service is not there, so a product query answers "service unavailable" with no products. */
    public void query(ProductQueryParams params, CallbackTask listener) {
        listener.onResult(new ErrorCode(ErrorCodes.SERVICE_UNAVAILABLE, "Billing service unavailable"),
                Collections.emptyList());
    }

    /** Guards {@link #remoteInterface}. */
    public final Object lock = new Object();
    /** The bound billing service; the stand-in binds none, so it stays null. */
    public RemoteInterface remoteInterface;
    public Context context;
}
