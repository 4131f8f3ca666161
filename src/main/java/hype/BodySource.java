package hype;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The body of a response, read from its codec's source; {@code closed} once it is closed.
 */
public abstract class BodySource {
    public final BodyCodec codec;
    public boolean closed;

    public BodySource(BodyCodec codec) {
        this.codec = codec;
    }

    /**
     * Reads at most {@code byteCount} bytes into {@code sink}; gives how many, or -1 at the end. A
     * failed read finishes the body and is thrown on.
     */
    public long read(ByteWriter sink, long byteCount) {
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192)];
        int count;
        try {
            count = codec.source.read(bytes, 0, bytes.length);
        } catch (IOException e) {
            finishBody();
            throw new UncheckedIOException(e);
        }
        if (count > 0) {
            sink.write(bytes, 0, count);
        }
        return count;
    }

    /** Marks the body as done with. */
    public final void finishBody() {
        codec.bodyFinished = true;
    }

    public abstract void close();
}
