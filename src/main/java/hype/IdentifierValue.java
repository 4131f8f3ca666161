package hype;

/**
 * A built value holding its identifier.
 */
public final class IdentifierValue {
    public final String identifier;

    public IdentifierValue(String identifier) {
        this.identifier = identifier;
    }
}
