package hype;

/**
 * What a forwarding wrapper hands on.
 */
public interface Payload {
}
