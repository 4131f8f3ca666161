package hype;

import java.io.IOException;

/**
 * Thrown when a protocol message can't be parsed from its bytes.
 */
public class MessageParseException extends IOException {
    public MessageParseException(String message) {
        super(message);
    }
}
