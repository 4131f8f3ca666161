package hype;

/**
 * The purchase state that the licence store publishes.
 */
public final class PurchaseState {

    private PurchaseState() {
    }

    /** Back to unpaid. */
    public static void reset() {
        LicenseStore.premiumState.setValue(Boolean.FALSE);
    }
}
