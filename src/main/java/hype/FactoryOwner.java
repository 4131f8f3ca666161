package hype;

/**
 * Gives the factory and the creation extras that its view models are made with by default.
 */
public interface FactoryOwner {

    ModelFactory getDefaultViewModelProviderFactory();

    MutableExtras getDefaultViewModelCreationExtras();
}
