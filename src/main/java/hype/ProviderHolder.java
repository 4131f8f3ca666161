/*
 * Holds a provider factory; the provider field starts null and is never assigned here.
 */
package hype;

public final class ProviderHolder {
    public final ProviderFactory factory;
    public ProviderOwner provider;

    public ProviderHolder(ProviderFactory providerFactory) {
        this.factory = providerFactory;
        ProviderOwner primaryProvider = ProviderOwner.PRIMARY;
        primaryProvider.getClass();
    }
}
