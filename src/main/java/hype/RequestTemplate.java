package hype;

/**
 * How a service method's arguments make its request.
 */
public interface RequestTemplate {
}
