package hype;

/**
 * How an event's payload is encoded, by name (e.g. "proto").
 */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
