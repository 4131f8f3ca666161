package hype;

import java.io.InputStream;

/**
 * The bytes of a body, as a stream.
 */
public final class ByteSource {
    public final InputStream stream;

    public ByteSource(InputStream stream) {
        this.stream = stream;
    }
}
