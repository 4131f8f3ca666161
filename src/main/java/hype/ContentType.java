package hype;

/**
 * A body's media type and its parameters, as name and value pairs.
 */
public final class ContentType {
    public final String type;
    public final String[] parameters;

    public ContentType(String type, String... parameters) {
        this.type = type;
        this.parameters = parameters;
    }
}
