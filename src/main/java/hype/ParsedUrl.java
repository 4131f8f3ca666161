package hype;

import java.net.URI;
import java.util.ArrayList;

/**
 * An absolute http or https URL, made by UrlBuilder.
 */
public final class ParsedUrl {
    public final URI uri;
    /** The path's segments; a path ending in "/" ends with an empty one. */
    public final ArrayList pathSegments = new ArrayList<String>();

    /** Why the text is no URL, for a URL that could not be parsed; null otherwise. */
    public final IllegalArgumentException failure;
    private final String invalidInput;

    ParsedUrl(URI uri) {
        this.uri = uri;
        this.failure = null;
        this.invalidInput = null;
        String path = uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        for (String segment : path.substring(1).split("/", -1)) {
            pathSegments.add(segment);
        }
    }

    /**
     * Text that is no http or https URL: its path is the root, and each URL taken from it stays
     * unparsable, so each request made with it fails when it is sent.
     */
    ParsedUrl(String invalidInput, IllegalArgumentException failure) {
        this.uri = null;
        this.failure = failure;
        this.invalidInput = invalidInput;
        pathSegments.add("");
    }

    /** The URL of {@code relative} (e.g. "weather?q=Oslo") taken from this one. */
    public String resolve(String relative) {
        return uri == null ? invalidInput + relative : uri.resolve(relative).toString();
    }

    @Override
    public String toString() {
        return uri == null ? invalidInput : uri.toString();
    }
}
