package hype;

/**
 * The host and port that a request goes to.
 */
public final class HttpUrl {
    public final String host;
    public final int port;

    public HttpUrl(String host, int port) {
        this.host = host;
        this.port = port;
    }
}
