package hype;

import android.util.Log;

/**
 * Stand-in for the event transport of the billing library's logging (a Google service that is
 * not rebuilt): it takes each event and sends it nowhere, logging that it did.
 */
public final class EventTransport {
    public final String name;
    public final PayloadEncoding encoding;
    public final IndexedTransformer transformer;

    public EventTransport(String name, PayloadEncoding encoding, IndexedTransformer transformer) {
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
    }

    public void send(Object event) {
        Object encoded = transformer.transform(event);
        Log.d("EventTransport", name + " (" + encoding.name + "): dropped " + encoded);
    }

    /** As EncoderFactory makes it, for a transport's context and runtime. */
    public EventTransport(TransportContext context, String name, PayloadEncoding encoding, IndexedTransformer transformer,
            SendHandler handler, int kind) {
        this(name, encoding, transformer);
    }
}
