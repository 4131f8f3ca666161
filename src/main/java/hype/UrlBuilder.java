package hype;

import java.net.URI;

/**
 * Parses URLs; only http and https ones are taken.
 */
public final class UrlBuilder {
    private URI uri;

    /** Reads {@code input}, taken from {@code base} when it is relative and a base is given. */
    public void parse(ParsedUrl base, String input) {
        URI parsed;
        try {
            parsed = base == null ? new URI(input.trim()) : base.uri.resolve(input.trim());
        } catch (java.net.URISyntaxException e) {
            throw new IllegalArgumentException("Invalid URL: " + input, e);
        }
        String scheme = parsed.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but got "
                    + (scheme == null ? "none" : "'" + scheme + "'") + " in " + input);
        }
        if (parsed.getHost() == null) {
            throw new IllegalArgumentException("Invalid URL host: " + input);
        }
        uri = parsed;
    }

    public ParsedUrl build() {
        if (uri == null) {
            throw new IllegalStateException("no URL parsed");
        }
        return new ParsedUrl(uri);
    }
}
