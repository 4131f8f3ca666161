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
}
