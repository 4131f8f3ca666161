package hype;

import org.json.JSONObject;

/**
 * A purchase as the billing service describes it, in its JSON.
 */
public final class PurchaseRecord {
    public final JSONObject json;

    public PurchaseRecord(JSONObject json) {
        this.json = json;
    }

    /** What the purchase's digest is made of: its order id, null when it has none. */
    public String getPayload() {
        String orderId = json.optString("orderId");
        return orderId.isEmpty() ? null : orderId;
    }
}
