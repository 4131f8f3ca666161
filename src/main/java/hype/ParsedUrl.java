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

    ParsedUrl(URI uri) {
        this.uri = uri;
        String path = uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        for (String segment : path.substring(1).split("/", -1)) {
            pathSegments.add(segment);
        }
    }

    /** The URL of {@code relative} (e.g. "weather?q=Oslo") taken from this one. */
    public String resolve(String relative) {
        return uri.resolve(relative).toString();
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
