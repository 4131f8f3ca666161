/*
 * Wraps one Slot, kept in a final field, as a DelegateSource.
 */
package hype;

public final class DelegatingWrapper implements DelegateSource {
    public final Slot delegate;

    public DelegatingWrapper(Slot delegate) {
        this.delegate = delegate;
    }
}
