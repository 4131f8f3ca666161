package hype;

import java.io.IOException;

/**
 * A response's body: its bytes, its type, and the reader made of them once read.
 */
public final class HttpBody {
    public final ByteSource source;
    public final ContentType contentType;
    public BodyReader reader;
    public boolean closed;

    public HttpBody(ByteSource source, ContentType contentType) {
        this.source = source;
        this.contentType = contentType;
    }

    public ByteSource source() {
        return source;
    }

    public ContentType contentType() {
        return contentType;
    }

    public void close() {
        closed = true;
        try {
            source.stream.close();
        } catch (IOException ignored) {
        }
    }
}
