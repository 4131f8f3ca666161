package hype;

/**
 * Finds connections for an address.
 */
public final class ExchangeFinder {
    public final Address address;

    public ExchangeFinder(Address address) {
        this.address = address;
    }
}
