package hype;

/**
 * What the message schemas support.
 */
public final class SchemaSupport {
    public static final SchemaSupport DEFAULT = new SchemaSupport();

    private SchemaSupport() {
    }
}
