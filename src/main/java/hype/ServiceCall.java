package hype;

/**
 * A call on a service client: given the client and the handle that gets its result.
 */
public interface ServiceCall {
    void accept(Object client, Object handle);
}
