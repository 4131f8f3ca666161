package hype;

/**
 * A JSON document that could not be read whole.
 */
public final class JsonDocumentException extends RuntimeException {
    public final int code;

    public JsonDocumentException(String message, int code) {
        super(message);
        this.code = code;
    }
}
