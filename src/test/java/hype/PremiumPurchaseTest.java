/*
 * Robolectric tests of the premium purchase path, from the settings screen's Premium row down to
 * PurchaseHandler and the licence store. PaidBilling subclasses ServiceContext to answer a query
 * with one priced product, return one purchase from the flow and acknowledge it, recording ids and
 * tokens. NoProducts shadows the query to answer with an empty list. The screen tests find rows by
 * their text and tap them with touch events; the handler tests give startPurchase a billing object
 * and a result callback, then check what was queried, acknowledged, reported and stored.
 */
package hype;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import projekt.launcher.activities.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class PremiumPurchaseTest {

    /**
     * The billing stand-in set to paid, among the tests alone: it offers one product, sells one
     * purchase and acknowledges it.
     */
    static final class PaidBilling extends ServiceContext {
        /**
         * The purchase JSON that the flow returns, wrapped in a PurchaseRecord.
         */
        final JSONObject purchase;
        /**
         * Product ids seen by query, in order.
         */
        final List<String> queried = new ArrayList<>();
        /**
         * Purchase tokens passed to acknowledgePurchase, in order.
         */
        final List<String> acknowledged = new ArrayList<>();

        PaidBilling(JSONObject purchase) {
            this.purchase = purchase;
        }

        @Override
        public void query(ProductQueryParams params, CallbackTask listener) {
            // Records each requested product id before answering.
            for (Object product : params.products) {
                queried.add(((QueryProduct) product).productId);
            }
            try {
                // Answers OK with one product whose first pricing phase is 990000 micros, that is
                // 0.99 of the currency unit.
                listener.onResult(new ErrorCode(PurchaseHandler.OK, ""), Collections.singletonList(new JSONObject(
                        "{\"subscriptionOfferDetails\":[{\"pricingPhases\":[{\"priceAmountMicros\":990000}]}]}")));
            } catch (org.json.JSONException e) {
                // The JSON literal is fixed, so a parse failure is turned into an AssertionError
                // that fails the test.
                throw new AssertionError(e);
            }
        }

        @Override
        public void launchPurchaseFlow(Activity activity, PurchaseHandler handler) {
            // Completes the flow at once, reporting OK with the single purchase.
            handler.onPurchasesUpdated(new ErrorCode(PurchaseHandler.OK, ""),
                    Collections.singletonList(new PurchaseRecord(purchase)));
        }

        @Override
        public void acknowledgePurchase(AcknowledgeParams params, DispatchCallback callback) {
            // Records the token, then answers OK at once.
            acknowledged.add(params.purchaseToken);
            callback.onResult(new ErrorCode(PurchaseHandler.OK, ""));
        }
    }

    private static SharedPreferences licence() {
        // The shared preferences of the signature store, where the licence data is written.
        return AppHolder.getSignatureStore().getSharedPrefs();
    }

    private static SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class, new Intent()).setup().get();
    }

    private static TextView row(SettingsActivity activity, String text) {
        // Requires the content view's first child to be the screen group and each of its children
        // to be a TextView.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < screen.getChildCount(); i++) {
            TextView item = (TextView) screen.getChildAt(i);
            if (item.getText().toString().equals(text)) {
                return item;
            }
        }
        // Fails with the text that was looked for as the message.
        throw new AssertionError(text);
    }

    private static void touch(ViewGroup screen, int action, float y) {
        // Coordinates are relative to the screen group, with x fixed at 10; idling afterwards runs
        // whatever the touch posted.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row where it shows on the screen. */
    private static void tap(TextView row) {
        ViewGroup screen = (ViewGroup) row.getParent();
        // Subtracting the scroll turns the row's position in the content into its position on the
        // screen.
        float y = (row.getTop() + row.getBottom()) / 2f - screen.getScrollY();
        touch(screen, MotionEvent.ACTION_DOWN, y);
        touch(screen, MotionEvent.ACTION_UP, y);
    }

    @Test
    public void onTheDefaultScreenADragBringsPremiumAndBackIntoViewAndPurchaseAnswersUnpaid() {
        SettingsActivity activity = settings();
        TextView premium = row(activity, "Premium");
        TextView back = row(activity, "Back");
        ViewGroup screen = (ViewGroup) premium.getParent();
        // Neither row shows before the drag.
        assertFalse(premium.getGlobalVisibleRect(new Rect()) || back.getGlobalVisibleRect(new Rect()));

        // The drag starts on a row, which it takes from it, and goes up by as far as Back lies.
        float end = screen.getHeight() - 10 - back.getBottom();
        // Down lands 10 pixels above the bottom edge; moving to end raises the finger by exactly
        // back.getBottom() pixels.
        touch(screen, MotionEvent.ACTION_DOWN, screen.getHeight() - 10);
        touch(screen, MotionEvent.ACTION_MOVE, end);
        touch(screen, MotionEvent.ACTION_UP, end);
        Rect shown = new Rect();
        // Both rows must show at full height, not just partly.
        assertTrue(premium.getGlobalVisibleRect(shown) && shown.height() == premium.getHeight());
        assertTrue(back.getGlobalVisibleRect(shown) && shown.height() == back.getHeight());

        tap(premium);
        // Tapping Premium here is expected to show the service-unavailable code and to store
        // nothing.
        assertEquals("Premium: not paid (" + ErrorCodes.SERVICE_UNAVAILABLE + ")", premium.getText().toString());
        assertFalse((Boolean) LicenseStore.premiumState.getValue());
        assertTrue(licence().getAll().isEmpty());
        tap(back);
        // Tapping Back finishes the settings activity.
        assertTrue(activity.isFinishing());
    }

    /** The billing client's query answers OK with no products. */
    @Implements(ServiceContext.class)
    public static final class NoProducts {
        @Implementation
        public void query(ProductQueryParams params, CallbackTask listener) {
            // Answers OK, but with an empty list.
            listener.onResult(new ErrorCode(PurchaseHandler.OK, ""), Collections.emptyList());
        }
    }

    @Test
    @Config(shadows = NoProducts.class)
    public void aQueryWithNoProductsLeavesTheRowUnpaid() {
        TextView premium = row(settings(), "Premium");
        premium.performClick();
        // An OK query with no products still reads as not paid, showing code OK.
        assertEquals("Premium: not paid (" + PurchaseHandler.OK + ")", premium.getText().toString());
    }

    @Test
    public void paidStandInRunsTheDigestCheckThatStoresAndAcknowledges() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The order id is the payload, and the purchase starts unacknowledged.
        PaidBilling billing = new PaidBilling(new JSONObject()
                .put("orderId", "GPA.1234-5678").put("purchaseToken", "token-1").put("acknowledged", false));
        List<Object[]> results = new ArrayList<>();
        // The callback keeps each reported code and payload as a pair.
        new PurchaseHandler(billing, (code, payload) -> results.add(new Object[]{code, payload})).startPurchase(activity);

        // The product query ran first (its id is hidden), and its answer started the purchase flow.
        assertEquals(Collections.singletonList(SharedUtils.decode(-112224779254029L)), billing.queried);
        // No digest was stored, so the check failed: a salted digest of the payload is stored and
        // the purchase is acknowledged, whose answer the handler reports.
        assertEquals(Collections.singletonList("token-1"), billing.acknowledged);
        // The handler reports OK with the order id as the payload.
        assertArrayEquals(new Object[]{PurchaseHandler.OK, "GPA.1234-5678"}, results.get(0));
        String digest = licence().getString(StringDecoder.decode(-106727221115149L), null);
        // The stored digest carries the $2a$10$ prefix.
        assertTrue(digest.startsWith("$2a$10$"));
        assertEquals("GPA.1234-5678", licence().getString(StringDecoder.decode(-106478113011981L), null));
        assertTrue(licence().getBoolean(StringDecoder.decode(-107538969934093L), false));
        // The stored keys are hidden strings that the licence check at start reads under other
        // names, so premium stays false.
        assertFalse((Boolean) LicenseStore.premiumState.getValue());

        // The program's own check accepts the payload against that digest, and nothing else.
        TaggedValue2 check = new TaggedValue2(8);
        assertTrue(check.parseTwoParts("GPA.1234-5678".toCharArray(), digest.toCharArray()).verified);
        assertFalse(check.parseTwoParts("GPA.1234-5679".toCharArray(), digest.toCharArray()).verified);
        // An empty digest fails the format check, so it is neither well formed nor verified.
        VerificationResult malformed = check.parseTwoParts("GPA.1234-5678".toCharArray(), "".toCharArray());
        assertFalse(malformed.validFormat);
        assertFalse(malformed.verified);
    }

    @Test
    public void theTokenFieldWinsOverPurchaseTokenInTheAcknowledgement() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both token and purchaseToken are set, to see which one the acknowledgement uses.
        PaidBilling billing = new PaidBilling(new JSONObject().put("orderId", "GPA.1")
                .put("token", "token-a").put("purchaseToken", "token-b").put("acknowledged", false));
        new PurchaseHandler(billing, (code, payload) -> null).startPurchase(activity);

        assertEquals(Collections.singletonList("token-a"), billing.acknowledged);
        // A purchase without an orderId gives a null payload.
        assertNull(new PurchaseRecord(new JSONObject()).getPayload());
    }

    @Test
    public void aFailedQueryOrOneWithNoProductsStartsNoFlowAndAnswersWithItsCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        // Runs once with an error code and once with OK; neither query returns products, so no
        // flow should start.
        for (int code : new int[]{ErrorCodes.UNKNOWN_ERROR, PurchaseHandler.OK}) {
            ServiceContext billing = new ServiceContext() {
                @Override
                public void query(ProductQueryParams params, CallbackTask listener) {
                    listener.onResult(new ErrorCode(code, ""), Collections.emptyList());
                }

                @Override
                public void launchPurchaseFlow(Activity activity, PurchaseHandler handler) {
                    answers.add("flow");
                }
            };
            // Each answer is recorded as its code and payload joined by a space.
            new PurchaseHandler(billing, (answer, payload) -> answers.add(answer + " " + payload)).startPurchase(activity);
        }
        // No "flow" entry appears, and both answers carry a null payload; OK shows as 0.
        assertEquals(List.of(ErrorCodes.UNKNOWN_ERROR + " null", "0 null"), answers);
    }
}
