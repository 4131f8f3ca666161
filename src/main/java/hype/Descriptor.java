package hype;

/**
 * A font family, by name.
 */
public final class Descriptor {
    public final String familyName;

    public Descriptor(String familyName) {
        this.familyName = familyName;
    }
}
