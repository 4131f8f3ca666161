package hype;

/**
 * Makes providers (ProviderHolder keeps one).
 */
public interface ProviderFactory {
}
