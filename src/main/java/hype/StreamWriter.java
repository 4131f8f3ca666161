package hype;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes content to a stream.
 */
public interface StreamWriter {
    void write(OutputStream output) throws IOException;
}
