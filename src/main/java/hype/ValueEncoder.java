package hype;

import java.io.IOException;

/**
 * Encodes one value's fields through the context handed in (an EventWriter).
 */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
