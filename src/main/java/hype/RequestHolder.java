package hype;

import java.io.OutputStream;
import java.util.ArrayList;

/**
 * A storage request: the uri that it names and the backend that serves it.
 */
public final class RequestHolder {
    public final Object uri;
    public final Object backend;

    public RequestHolder(Object uri, Object backend) {
        this.uri = uri;
        this.backend = backend;
    }

    /** The chain of streams that a write goes through, the outermost first; here the stream alone. */
    public ArrayList wrapStreams(OutputStream output) {
        ArrayList streams = new ArrayList();
        streams.add(output);
        return streams;
    }
}
