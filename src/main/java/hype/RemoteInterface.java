package hype;

/**
 * A remote service that a {@link ServiceContext} is bound to.
 */
public interface RemoteInterface {
}
