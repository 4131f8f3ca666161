package hype;

/**
 * Acts on the requests of its buttons, told apart by code.
 */
public interface Host {
    void request(int code);
}
