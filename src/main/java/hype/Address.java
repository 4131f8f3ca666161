package hype;

/**
 * Where a connection goes: its URL.
 */
public final class Address {
    public final HttpUrl url;

    public Address(HttpUrl url) {
        this.url = url;
    }
}
