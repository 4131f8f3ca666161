package hype;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A product's pricing phases as the billing service describes them in the product's JSON: each
 * subscription offer's "pricingPhases" list, every phase read by ProductDetails (kind 15).
 */
public final class PricingPhases {
    public final List<ProductDetails> pricingPhaseList = new ArrayList<>();

    public PricingPhases(JSONArray phases) {
        if (phases != null) {
            for (int i = 0; i < phases.length(); i++) {
                JSONObject phase = phases.optJSONObject(i);
                if (phase != null) {
                    pricingPhaseList.add(new ProductDetails(phase));
                }
            }
        }
    }

    /** The phases of every offer of a product, in order; none for a product without offers. */
    public static List<ProductDetails> of(JSONObject product) {
        List<ProductDetails> all = new ArrayList<>();
        JSONArray offers = product.optJSONArray("subscriptionOfferDetails");
        for (int i = 0; offers != null && i < offers.length(); i++) {
            JSONObject offer = offers.optJSONObject(i);
            if (offer != null) {
                all.addAll(new PricingPhases(offer.optJSONArray("pricingPhases")).pricingPhaseList);
            }
        }
        return all;
    }
}
