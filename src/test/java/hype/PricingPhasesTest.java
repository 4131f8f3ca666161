/*
 * Checks that PricingPhases.of turns a product's JSON into one ProductDetails per pricing phase,
 * taken across every subscription offer into one flat list, and that a product with only one-time
 * purchase details yields an empty list.
 */
package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PricingPhasesTest {

    @Test
    public void eachOffersPhasesAreReadFromTheProductJsonAndAOneTimeProductHasNone() throws Exception {
        JSONObject subscription = new JSONObject("{\"productId\":\"premium\",\"subscriptionOfferDetails\":["
                + "{\"pricingPhases\":[{\"billingPeriod\":\"P1W\",\"priceAmountMicros\":0,\"recurrenceMode\":2,\"billingCycleCount\":1},"
                + "{\"billingPeriod\":\"P1M\",\"priceAmountMicros\":990000,\"recurrenceMode\":1}]},"
                + "{\"pricingPhases\":[{\"billingPeriod\":\"P1Y\",\"priceAmountMicros\":9990000,\"recurrenceMode\":1}]}]}");
        List<ProductDetails> phases = PricingPhases.of(subscription);
        // The first offer has two phases and the second has one, so the list holds three.
        assertEquals(3, phases.size());
        for (ProductDetails phase : phases) {
            // Every phase read from a subscription offer comes back with kind 15.
            assertEquals(15, phase.kind);
        }

        JSONObject oneTime = new JSONObject("{\"productId\":\"premium\",\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":4990000}}");
        // With no subscriptionOfferDetails there is no phase to read, so the result is an empty
        // list, not null.
        assertTrue(PricingPhases.of(oneTime).isEmpty());
    }
}
