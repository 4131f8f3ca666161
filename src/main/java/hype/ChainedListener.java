/*
 * Passes each provider to two listeners in turn, first then second; if the first throws, the
 * second is not called.
 */
package hype;

/**
 * Hands a provider to one listener, then to the next.
 */
public final class ChainedListener implements ProviderListener {
    public final int kind;
    public final ProviderListener first;
    public final ProviderListener second;

    public ChainedListener(int kind, ProviderListener first, ProviderListener second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Provider provider) {
        first.accept(provider);
        second.accept(provider);
    }
}
