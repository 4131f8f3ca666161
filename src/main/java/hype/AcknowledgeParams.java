package hype;

/**
 * What a purchase's acknowledgement names: the purchase's token.
 */
public final class AcknowledgeParams {
    public String purchaseToken;
}
