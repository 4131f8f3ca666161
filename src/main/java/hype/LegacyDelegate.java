package hype;

/**
 * A font callback's platform part before Android 8: it hands on to its owner.
 */
public final class LegacyDelegate {
    public final TaggedValue owner;

    public LegacyDelegate(TaggedValue owner) {
        this.owner = owner;
    }
}
