package hype;

/**
 * The subscription a transport payload belongs to.
 */
public interface SubscriptionInfo {
}
