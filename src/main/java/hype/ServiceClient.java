package hype;

/**
 * The HTTP service client whose service methods HttpRequestParser reads.
 */
public final class ServiceClient {
}
