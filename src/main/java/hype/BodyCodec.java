package hype;

import java.io.InputStream;

/**
 * Reads a response's body from its connection; {@code bodyFinished} is set once the body has been
 * read to its end or given up.
 */
public final class BodyCodec {
    public final InputStream source;
    public boolean bodyFinished;

    public BodyCodec(InputStream source) {
        this.source = source;
    }
}
