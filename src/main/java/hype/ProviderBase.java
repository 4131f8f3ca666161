package hype;

/**
 * The base of providers (NoOpProvider).
 */
public abstract class ProviderBase {
}
