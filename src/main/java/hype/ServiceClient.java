package hype;

/**
 * The HTTP service client whose service methods HttpRequestParser reads.
 */
public final class ServiceClient {

    /** The service's binder interface, once connected. */
    public Object service;

    public Object getService() {
        return service;
    }
}
