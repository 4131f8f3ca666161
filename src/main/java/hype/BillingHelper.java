package hype;

/**
 * Queries and buys the app's products through the billing client ({@link #client}, none until
 * it is connected).
 */
public class BillingHelper {
    public ServiceContext client;
}
