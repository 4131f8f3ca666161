package hype;

/**
 * The billing state: the client of the billing service, null until connected.
 */
public final class BillingStore {
    public ServiceContext client;
}
