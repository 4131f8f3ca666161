package hype;

import java.io.IOException;

/**
 * Writes one value's fields through the writer handed in (an EventWriter).
 */
public interface ValueWriter {
    void write(Object value, Object writer) throws IOException;
}
