package hype;

/**
 * Turns a service method's response body into its return value.
 */
public interface ResponseConverter {
}
