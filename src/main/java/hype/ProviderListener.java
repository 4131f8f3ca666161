package hype;

/**
 * Takes a provider once it is there.
 */
public interface ProviderListener {
    void accept(Provider provider);
}
