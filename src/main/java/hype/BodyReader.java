package hype;

import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * Reads a body's bytes as text in its charset.
 */
public final class BodyReader extends InputStreamReader {
    public BodyReader(ByteSource source, Charset charset) {
        super(source.stream, charset);
    }
}
