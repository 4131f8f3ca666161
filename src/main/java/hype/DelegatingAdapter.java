package hype;

/**
 * An adapter that serializes through another adapter, which it names.
 */
public abstract class DelegatingAdapter implements ValueAdapter {
    public abstract ValueAdapter getSerializationDelegate();
}
