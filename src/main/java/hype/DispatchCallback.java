package hype;

/**
 * Hears a billing call's result; {@code kind} says which. Kind 3: a purchase's acknowledgement,
 * whose result the purchase handler reports with the purchase's payload.
 */
public final class DispatchCallback {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DispatchCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public void onResult(ErrorCode result) {
        ((PurchaseHandler) target).onResult(result.responseCode, ((PurchaseRecord) extra).getPayload());
    }
}
