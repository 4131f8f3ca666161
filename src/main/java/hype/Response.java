package hype;

/**
 * A response to a request; a response handed back down the chain has a body.
 */
public final class Response {
    public final Object body;

    public Response(Object body) {
        this.body = body;
    }
}
