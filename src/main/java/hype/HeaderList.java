package hype;

/**
 * The headers that a service method's annotations give its requests.
 */
public final class HeaderList {
}
