package hype;

/**
 * The owner of a provider; PRIMARY is the first one.
 */
public final class ProviderOwner {
    public static final ProviderOwner PRIMARY = new ProviderOwner();
}
