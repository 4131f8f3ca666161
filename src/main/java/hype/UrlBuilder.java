package hype;

import java.net.URI;

/**
 * Parses URLs; only http and https ones are taken. Text that is no such URL gives a URL whose
 * requests fail (see ParsedUrl), so that a client made with it still runs.
 */
public final class UrlBuilder {
    private URI uri;
    private String invalidInput;
    private IllegalArgumentException failure;

    /** Reads {@code input}, taken from {@code base} when it is relative and a base is given. */
    public void parse(ParsedUrl base, String input) {
        try {
            uri = read(base, input);
            failure = null;
        } catch (IllegalArgumentException e) {
            uri = null;
            invalidInput = input;
            failure = e;
        }
    }

    private static URI read(ParsedUrl base, String input) {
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
        return parsed;
    }

    public ParsedUrl build() {
        if (failure != null) {
            return new ParsedUrl(invalidInput, failure);
        }
        if (uri == null) {
            throw new IllegalStateException("no URL parsed");
        }
        return new ParsedUrl(uri);
    }
}
