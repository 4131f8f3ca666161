package hype;

/**
 * A font callback's platform part from Android 8 on: it hands on to its owner.
 */
public final class Api26Delegate {
    public final TaggedValue owner;

    public Api26Delegate(TaggedValue owner) {
        this.owner = owner;
    }
}
