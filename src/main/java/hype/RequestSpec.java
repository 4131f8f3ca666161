package hype;

/**
 * What a request asks for.
 */
public class RequestSpec {
}
